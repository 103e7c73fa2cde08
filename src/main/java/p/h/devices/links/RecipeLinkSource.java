/*
 * Declares a flow of all stored recipe links and a suspending call that saves one link for a
 * recipe and an optional device.
 */
package p.h.devices.links;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RecipeLinkSource {
    public Flow<List<RecipeLink>> observeRecipeLinks();

    public Object saveRecipeLink(Integer deviceId, int recipeId, Continuation<? super Unit> continuation);
}
