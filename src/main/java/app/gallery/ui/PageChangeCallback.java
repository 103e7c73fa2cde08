/*
 * Forwards each ViewPager2 page selection to a Kotlin function as the selected position, boxed to
 * Integer; AttachCleanupListener unregisters it on detach.
 */
package app.gallery.ui;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Function1<? super Integer, Unit> listener;

    @Override
    public void onPageSelected(int position) {
        listener.invoke(position);
    }

    public PageChangeCallback(Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
