/*
 * Holds integer identifiers for string resources as constants, so code can refer to those strings
 * without naming the generated resource class.
 */
package app.resources.strings;

public final class ResourceIds {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int sky_recipes_grams = 2131820545;
    public static final int sky_recipes_hours = 2131820546;
    public static final int sky_recipes_minutes = 2131820547;
    public static final int sky_recipes_servings_num = 2131820548;
}
