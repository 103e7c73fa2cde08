package app.gallery.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridResetObserver extends RecyclerView.AdapterDataObserver {
    private final GridLayoutManager layoutManager;

    public GridResetObserver(GridLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    /**
     * Inserts away from position 0, such as appended items, leave the scroll position unchanged.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            // Items inserted at the top: scroll back to the first position without an offset
            GridLayoutManager manager = this.layoutManager;
            manager.scrollToPositionWithOffset(0, 0);
        }

    }
}
