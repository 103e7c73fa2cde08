/*
 * Search view that treats any keyboard action in its text field as a submit, even with no text.
 * Setting a query listener stores it, looks up the inner text field by its AppCompat id, and
 * installs an editor action handler that forwards the current query to that listener's
 * onQueryTextSubmit. setEnabled also calls setEnabledAllChilds with the same value.
 */
package com.quarera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ViewExtensionsKt;

import androidx.appcompat.R;

public final class EmptiableSearchView extends SearchView {
    public OnQueryTextListener listener;
    /**
     * Set only by setOnQueryTextListener or setMSearchSrcTextView; reading it through the getter
     * before either throws.
     */
    public SearchAutoComplete mSearchSrcTextView;

    public EmptiableSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final OnQueryTextListener getListener$libWidgets_release() {
        return listener;
    }

    public final SearchAutoComplete getMSearchSrcTextView() {
        SearchAutoComplete searchAutoComplete = mSearchSrcTextView;
        if (searchAutoComplete != null) {
            return searchAutoComplete;
        }
        // Matches Kotlin lateinit behaviour: access before assignment throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mSearchSrcTextView");
        throw null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ViewExtensionsKt.setEnabledAllChilds(this, enabled);
    }

    public final void setListener$libWidgets_release(OnQueryTextListener lVar) {
        listener = lVar;
    }

    public final void setMSearchSrcTextView(SearchAutoComplete searchAutoComplete) {
        Intrinsics.checkNotNullParameter(searchAutoComplete, "<set-?>");
        mSearchSrcTextView = searchAutoComplete;
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener2) {
        super.setOnQueryTextListener(listener2);
        this.listener = listener2;
        // The inner field is looked up by id each time a listener is set, so the stored reference
        // follows the current view tree.
        View findViewById = findViewById(R.id.search_src_text);
        Intrinsics.checkNotNullExpressionValue(findViewById,
                "this.findViewById(androi…pat.R.id.search_src_text)");
        this.mSearchSrcTextView = (SearchAutoComplete) findViewById;
        SearchAutoComplete searchAutoComplete = this.mSearchSrcTextView;
        if (searchAutoComplete != null) {
            // Submits the current query on any editor action, even when it is empty
            searchAutoComplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // Uses the listener passed to this call, not the listener field, so a later
                    // setListener$libWidgets_release does not redirect it.
                    OnQueryTextListener queryListener = listener2;
                    if (queryListener != null) {
                        queryListener.onQueryTextSubmit(EmptiableSearchView.this.getQuery().toString());
                    }
                    // Returning true marks the action as handled, so the field's default action
                    // handling is not applied.
                    return true;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchSrcTextView");
            throw null;
        }
    }
}
