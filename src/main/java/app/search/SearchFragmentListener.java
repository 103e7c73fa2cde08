/*
 * Callback contract that hands a RecipesSearchFragment instance to its implementer.
 */
package app.search;

import com.quarera.screens.search.RecipesSearchFragment;

public interface SearchFragmentListener {

    void onSearchFragment(RecipesSearchFragment fragment);
}
