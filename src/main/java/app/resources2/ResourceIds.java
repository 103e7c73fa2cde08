/*
 * Seven static final int constants with consecutive values. As compile-time constants they are
 * inlined into code that reads them, so changing a value requires recompiling that code.
 */
package app.resources2;

public final class ResourceIds {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int sky_recipes_grams = 2131820545;
    public static final int sky_recipes_hours = 2131820546;
    public static final int sky_recipes_minutes = 2131820547;
    public static final int sky_recipes_servings_num = 2131820548;
    public static final int time_range_hours = 2131820549;
    public static final int time_range_hours_more_than = 2131820550;
}
