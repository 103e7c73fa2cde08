/*
 * Declares favorite storage: flows of favorites filtered by recipe, by recipe and device, or
 * unfiltered, and suspending calls that add several recipes at once or toggle one recipe's
 * favorite state for a device.
 */
package p.h.devices.favorites;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FavoriteRepository {
    public Flow<List<UserFavorite>> observeFavoritesByRecipe(int recipeId);

    public Flow<List<UserFavorite>> observeFavoritesByRecipeAndDevice(int recipeId, Integer deviceId);

    public Flow<List<UserFavorite>> observeAllFavorites();

    public Object addFavorites(List<Integer> recipeIds, Continuation<? super Integer> continuation);

    public Object toggleFavorite(Integer deviceId, int recipeId, Continuation<? super Boolean> continuation);
}
