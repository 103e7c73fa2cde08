/*
 * Immutable pair of a recipe id and an optional device id, compared by reference since equals is
 * not overridden.
 */
package p.h.devices.links;

public final class RecipeLink {
    public final Integer deviceId;

    public final int recipeId;

    public RecipeLink(int recipeId, Integer deviceId) {
        this.recipeId = recipeId;
        this.deviceId = deviceId;
    }
}
