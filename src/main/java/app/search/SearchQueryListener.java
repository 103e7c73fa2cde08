/*
 * Reacts to typing and submission in the fragment's search view. Each text change posts a trimmed
 * suggestion query. A submit posts the trimmed search query, drops focus, hides the close icon and
 * logs an analytics event. Both handlers return true, telling SearchView the event is handled.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import app.analytics.event.AnalyticsEvent;

import com.quarera.libanalytics.AnalyticsViewModel;
import com.quarera.libanalytics.events.Search;
import com.quarera.screens.search.RecipesSearchFragment;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final RecipesSearchFragment fragment;

    public final ImageView closeIcon;

    @Override
    public boolean onQueryTextChange(String query) {
        // A null text change is ignored. Otherwise the surrounding whitespace is stripped, so "
        // soup " is posted as "soup".
        if (query != null) {
            RecipesSearchFragment.searchViewModelOf(fragment)
                    .suggestQuery
                    .postValue(StringsKt.trim(query).toString());
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Null becomes the empty string, so the trim, the post and the analytics event all still
        // run with a value.
        if (query == null) {
            query = "";
        }
        query = StringsKt.trim(query).toString();

        RecipesSearchFragment.searchViewModelOf(fragment)
                .searchQuery
                .postValue(query);

        SearchView view = RecipesSearchFragment.searchViewOf(fragment);
        // Dropping focus ends editing in the search view once the query is submitted.
        view.clearFocus();

        ImageView closeIcon = this.closeIcon;

        closeIcon.setVisibility(View.GONE);

        AnalyticsViewModel analyticsViewModel = RecipesSearchFragment.analyticsOf(fragment);

        // The event carries the same trimmed query that was posted above.
        analyticsViewModel.sendEvent(new AnalyticsEvent("request_search_query", new Search(query)));

        return true;
    }

    public SearchQueryListener(RecipesSearchFragment fragment, ImageView closeIcon) {
        super();
        this.fragment = fragment;
        this.closeIcon = closeIcon;
    }
}
