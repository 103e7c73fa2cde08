/*
 * Provides a footer adapter of zero or one item, driven by the public loadState field: Loading and
 * Error count one item, and NotLoading counts none. The item is always created as a
 * NoConnectViewHolder. Binding shows it at wrap-content height only for Error and hides it with
 * zero height while Loading. Code that changes loadState must send the matching RecyclerView
 * notices itself.
 */
package app.gallery.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Footer adapter with a single no-connection item, which is visible only while the load state is an error.
 */
public final class LoadStateAdapter extends RecyclerView.Adapter<NoConnectViewHolder> {
    /**
     * Starts as NotLoading, so the footer is absent until a Loading or Error state is set.
     */
    public LoadState loadState = (LoadState) (new LoadState.NotLoading(false));

    @Override
    public final int getItemCount() {
        return this.showsFooter(this.loadState) ? 1 : 0;
    }

    // Every load state uses the same view type.
    @Override
    public final int getItemViewType(int position) {
        Intrinsics.checkParameterIsNotNull(loadState, "loadState");
        return 2;
    }

    @Override
    public final void onBindViewHolder(@NotNull NoConnectViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LoadState state = this.loadState;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(state, "loadState");
        Intrinsics.checkParameterIsNotNull(state, "loadState");
        View itemView = holder.itemView;
        boolean visible = state instanceof LoadState.Error;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = visible ? 0 : 8;
        itemView.setVisibility(visibility);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // -2 is WRAP_CONTENT, and a zero height keeps the Loading item from taking up space.
        layoutParams.height = visible ? -2 : 0;
    }

    @NotNull
    @Override
    public final NoConnectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LoadState state = this.loadState;
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "loadState");
        return new NoConnectViewHolder(parent);
    }

    public boolean showsFooter(@NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }
}
