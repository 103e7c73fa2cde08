package p.h.devices.favorites;

import c0.a.e2.c;

import java.util.List;

public interface FavoriteRepository {
    public c<List<UserFavorite>> observeFavoritesByRecipe(int recipeId);

    /**
     * recipeId is a primitive int, while deviceId is a boxed Integer and may be null.
     */
    public c<List<UserFavorite>> observeFavoritesByRecipeAndDevice(int recipeId, Integer deviceId);

    public c<List<UserFavorite>> observeAllFavorites();

    public Object addFavorites(List<Integer> recipeIds, b0.g.c<? super Integer> continuation);

    /**
     * Favorites are addressed by a nullable deviceId plus a recipeId.
     */
    public Object toggleFavorite(Integer deviceId, int recipeId, b0.g.c<? super Boolean> continuation);
}
