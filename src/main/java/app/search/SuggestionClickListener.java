/*
 * Ties one suggestion string to its row, so a click hands that exact text to the holder's select
 * callback.
 */
package app.search;

import android.view.View;

/**
 * Passes the clicked suggestion to the holder's listener.
 */
public final class SuggestionClickListener implements View.OnClickListener {

    public final SearchCursorAdapter.ViewHolder holder;

    /**
     * Fixed at construction, so each row needs its own listener built with its own text.
     */
    public final String suggestion;

    @Override
    final public void onClick(View it) {
        this.holder.getSelectClickListener().invoke(this.suggestion);
    }

    public SuggestionClickListener(SearchCursorAdapter.ViewHolder holder, String suggestion) {
        super();
        this.holder = holder;
        this.suggestion = suggestion;
    }
}
