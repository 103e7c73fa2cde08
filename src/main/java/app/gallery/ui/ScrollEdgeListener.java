/*
 * Reports when horizontal scrolling comes to rest at an edge: the callback gets false at the end
 * and true at the start.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollEdgeListener extends RecyclerView.OnScrollListener {
    private final Function1<Boolean, Unit> callback;

    public ScrollEdgeListener(Function1<? super Boolean, Unit> callback) {
        super();
        this.callback = (Function1<Boolean, Unit>) callback;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        // The end check comes first, so content too short to scroll in either direction reports
        // false.
        if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            callback.invoke(false);
        } else if (!recyclerView.canScrollHorizontally(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            callback.invoke(true);
        }
    }
}
