/*
 * Handles picks from the search view's suggestion list. A click reads the suggestion text from the
 * adapter's cursor, submits it as the query and logs an analytics event. A highlight is consumed
 * without any action.
 */
package app.search;

import android.app.SearchManager;
import android.database.Cursor;

import androidx.appcompat.widget.SearchView;

import app.analytics.event.AnalyticsEvent;

import com.quarera.libanalytics.AnalyticsViewModel;
import com.quarera.libanalytics.events.SubmitSuggestion;
import com.quarera.screens.search.RecipesSearchFragment;

public final class SearchSuggestionListener implements SearchView.OnSuggestionListener {

    public final RecipesSearchFragment fragment;

    public final SearchCursorAdapter suggestionAdapter;

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning true tells SearchView the selection is handled, so it leaves the query text
        // alone when a suggestion is highlighted.
        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        SearchCursorAdapter adapter = this.suggestionAdapter;
        // Stays null when position falls outside the cursor's rows, for example position 5 with 3
        // rows.
        String suggestion = null;

        if (adapter != null) {
            Cursor cursor = adapter.getCursor();
            // The bounds check keeps moveToPosition on a real row. Position 2 of 3 rows passes,
            // while -1 or 3 leave suggestion null.
            if (position >= 0 && position < cursor.getCount()) {
                Cursor cursor2 = adapter.getCursor();
                cursor2.moveToPosition(position);

                // Reads SearchManager's standard first text column of a suggestion cursor.
                suggestion = cursor2.getString(cursor2.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
            }
        } else {
            // throw null raises a NullPointerException when the listener was built without an
            // adapter.
            throw null;
        }

        // The true flag submits the query, not only fills it in. A null suggestion still reaches
        // setQuery.
        RecipesSearchFragment.searchViewOf(fragment).setQuery(suggestion, true);

        AnalyticsViewModel analyticsViewModel = RecipesSearchFragment.analyticsOf(fragment);
        // A null suggestion is logged as an empty string.
        analyticsViewModel.sendEvent(new AnalyticsEvent("search_suggestion_submit",
                new SubmitSuggestion(suggestion != null ? suggestion : "")));

        return true;
    }

    public SearchSuggestionListener(RecipesSearchFragment fragment,
                                    SearchCursorAdapter suggestionAdapter) {
        super();
        this.fragment = fragment;
        this.suggestionAdapter = suggestionAdapter;
    }
}
