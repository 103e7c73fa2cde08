/*
 * Tears down a ViewPager2 setup when a given view leaves the window: it unhooks itself, detaches
 * the tab mediator, unregisters the page callback and clears the pager adapter.
 */
package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

public final class AttachCleanupListener implements View.OnAttachStateChangeListener {

    public final ViewPager2 pager;

    public final View view;

    public final TabLayoutMediator mediator;

    public final PageChangeCallback callback;

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Removing itself first makes this a one-shot cleanup, so a later reattach and detach of
        // the view will not repeat it.
        view.removeOnAttachStateChangeListener(this);

        // Detach the tab mediator from the adapter, the tab layout and the pager
        mediator.detach();

        pager.unregisterOnPageChangeCallback(callback);
        pager.setAdapter(null);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    public AttachCleanupListener(
        ViewPager2 pager,
        View view,
        TabLayoutMediator mediator,
        PageChangeCallback callback
    ) {
        this.pager = pager;
        this.view = view;
        this.mediator = mediator;
        this.callback = callback;
    }
}
