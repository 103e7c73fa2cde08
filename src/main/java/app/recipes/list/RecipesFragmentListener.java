/*
 * Callback contract that hands a RecipesFragment instance to its implementer.
 */
package app.recipes.list;

import com.quarera.screens.recipes.RecipesFragment;

public interface RecipesFragmentListener {

    void onRecipesFragment(RecipesFragment fragment);
}
