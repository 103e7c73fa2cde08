package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import p.f.a.f.m0.e_2;

/**
 * One-shot cleanup of the pager and tab mediator when the view leaves the window; attaching does
 * nothing.
 */
public final class AttachCleanupListener implements View.OnAttachStateChangeListener {

    public final ViewPager2 pager;

    public final View view;

    public final e_2 mediator;

    public final PageChangeCallback callback;

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        // Remove this listener first so the cleanup runs only once.
        view.removeOnAttachStateChangeListener(this);

        // Detach the tab mediator from the adapter, the tab layout and the pager
        if (mediator.c) {
            RecyclerView.Adapter adapter = mediator.f;
            if (adapter != null) {
                RecyclerView.f observer = mediator.j;
                // The observer is read before the field is cleared, so this order must hold.
                adapter.a_5.unregisterObserver(observer);
                mediator.j = null;
            }
        }
        TabLayout tabLayout = mediator.a;
        TabLayout.d tabListener = mediator.i;
        tabLayout.L.remove(tabListener);
        mediator.b.f(mediator.h);
        mediator.i = null;
        mediator.h = null;
        mediator.f = null;
        mediator.g = false;

        // Unregister the callback before dropping the adapter so the listener no longer hears page
        // changes.
        pager.f(callback);
        pager.setAdapter(null);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    public AttachCleanupListener(
        ViewPager2 pager,
        View view,
        e_2 mediator,
        PageChangeCallback callback
    ) {
        this.pager = pager;
        this.view = view;
        this.mediator = mediator;
        this.callback = callback;
    }
}
