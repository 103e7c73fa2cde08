/*
 * Click handler that empties the text box inside the fragment's search view, then posts an empty
 * query to the search view model.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.di.ViewIds;

import com.quarera.screens.search.RecipesSearchFragment;

/**
 * Clears the search field and resets the search query.
 */
public final class ClearSearchClickListener implements View.OnClickListener {

    public final RecipesSearchFragment fragment;

    @Override
    public final void onClick(View it) {
        ViewGroup searchView = RecipesSearchFragment.searchViewOf(fragment);
        // If the text box is missing, findViewById yields null and the cast call throws
        // NullPointerException. That exception is only logged as a warning, so the query below is
        // still reset.
        try {
            ((SearchView.SearchAutoComplete) searchView.findViewById(ViewIds.search_src_text)).setText("");
        } catch (NullPointerException e) {
            timber.log.Timber.w(e);
        }
        // postValue delivers on the main thread later, so observers see the empty query after this
        // click returns.
        RecipesSearchFragment.searchViewModelOf(fragment)
                .searchQuery
                .postValue("");
    }

    public ClearSearchClickListener(RecipesSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
