/*
 * Gives the search view focus when the observed view is attached to the window and clears it on
 * detach, so focus follows the view's attachment.
 */
package app.gallery.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnAttachStateChangeListener {
    private final SearchView searchView;

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        this.searchView.requestFocus();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.searchView.clearFocus();
    }
}
