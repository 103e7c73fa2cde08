/*
 * Single-method contract for injecting dependencies into a FavoriteRecipeRemoveDialogFragment
 * instance.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.FavoriteRecipeRemoveDialogFragment;

public interface FavoriteRecipeRemoveInjector {
    void inject(FavoriteRecipeRemoveDialogFragment favoriteRecipeRemoveDialogFragment);
}
