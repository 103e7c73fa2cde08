/*
 * Single-method contract for injecting dependencies into a FavoriteRecipeAuthRequestDialogFragment
 * instance.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.FavoriteRecipeAuthRequestDialogFragment;

public interface FavoriteRecipeAuthInjector {
    void inject(FavoriteRecipeAuthRequestDialogFragment favoriteRecipeAuthRequestDialogFragment);
}
