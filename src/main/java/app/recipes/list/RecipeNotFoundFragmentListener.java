/*
 * Callback contract that hands a RecipeNotFoundFragment instance to its implementer.
 */
package app.recipes.list;

import com.quarera.screens.recipes.RecipeNotFoundFragment;

public interface RecipeNotFoundFragmentListener {

    void onRecipeNotFoundFragment(RecipeNotFoundFragment fragment);
}
