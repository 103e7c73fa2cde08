/*
 * Turns a connection flag into a paging load state and applies it to the footer adapter's single
 * slot. Connected maps to Loading and disconnected to an Error, and both of these count the footer
 * item. The matching RecyclerView insert, remove or change notice is sent before the new state is
 * stored.
 */
package app.gallery.ui;

import java.io.IOException;

import androidx.lifecycle.Observer;
import androidx.paging.LoadState;

import kotlin.jvm.internal.Intrinsics;

public  final class ConnectionStateObserver<T> implements Observer<Boolean> {
    private final LoadStateAdapter adapter;

    public ConnectionStateObserver(LoadStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Boolean isConnected) {
        Intrinsics.checkExpressionValueIsNotNull(isConnected, "isConnected");
        final LoadState newState =
                isConnected ? LoadState.Loading.INSTANCE : new LoadState.Error(new IOException());

        LoadStateAdapter footerAdapter = adapter;
        Intrinsics.checkNotNullParameter(newState, "loadState");
        // A Loading state equal to the stored one is skipped, so repeated true values send no
        // notices.
        if (!Intrinsics.areEqual(footerAdapter.loadState, newState)) {
            boolean oldShowsItem = footerAdapter.showsFooter(footerAdapter.loadState);
            boolean newShowsItem = footerAdapter.showsFooter(newState);
            if (oldShowsItem && !newShowsItem) {
                footerAdapter.notifyItemRangeRemoved(0, 1);
            } else if (newShowsItem && !oldShowsItem) {
                footerAdapter.notifyItemRangeInserted(0, 1);
            } else if (oldShowsItem && newShowsItem) {
                footerAdapter.notifyItemChanged(0);
            }

            // Stored last, because oldShowsItem above had to be computed from the previous value.
            footerAdapter.loadState = newState;
        }
    }
}
