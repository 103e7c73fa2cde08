/*
 * Declares the one call that supplies a RecipeDetailsFragment's dependencies.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.RecipeDetailsFragment;

public interface RecipeDetailsFragmentInjector {
    void inject(RecipeDetailsFragment fragment);

}
