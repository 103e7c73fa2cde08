package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Removes the RecyclerView's adapter once the observed view is detached from the window.
 */
public final class AdapterDetacher implements View.OnAttachStateChangeListener {
    private final RecyclerView recyclerView;
    private final View view;

    public AdapterDetacher(RecyclerView recyclerView, View view) {
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // do nothing
    }

    /**
     * The listener removes itself first, so it acts only once. It must have been registered on
     * view, not on v.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        // Clearing the adapter detaches the RecyclerView from it.
        recyclerView.setAdapter(null);
    }
}
