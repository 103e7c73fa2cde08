/*
 * On every layout change of the view it is registered on, widens the search view's suggestion
 * drop-down to the full display width in pixels, read from the search view's resources.
 */
package app.gallery.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownWidthUpdater implements View.OnLayoutChangeListener {
    private final SearchView searchView;
    private final SearchView.SearchAutoComplete autoComplete;

    public DropDownWidthUpdater(SearchView searchView, SearchView.SearchAutoComplete autoComplete) {
        this.searchView = searchView;
        this.autoComplete = autoComplete;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        AutoCompleteTextView textView = this.autoComplete;
        Resources resources = this.searchView.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Uses the display width rather than the bounds passed in, so the drop-down spans the
        // screen whatever the view's own size.
        textView.setDropDownWidth(resources.getDisplayMetrics().widthPixels);
    }
}
