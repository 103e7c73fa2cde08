/*
 * Declares the injection entry point for the recipe categories fragment.
 */
package p.h.ui.categories;

import com.quarera.screens.categories.RecipesCategoriesFragment;

public interface CategoryFragmentListener {
    public void injectFragment(RecipesCategoriesFragment recipesCategoriesFragment);
}
