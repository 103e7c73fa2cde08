package p.h.devices.links;

import b0.d;

import c0.a.e2.c;

import java.util.List;

public interface RecipeLinkSource {
    public c<List<RecipeLink>> observeRecipeLinks();

    /**
     * deviceId may be null, but recipeId cannot be.
     */
    public Object saveRecipeLink(Integer deviceId, int recipeId, b0.g.c<? super d> continuation);
}
