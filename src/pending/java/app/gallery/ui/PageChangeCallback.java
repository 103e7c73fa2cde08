package app.gallery.ui;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each page position from the pager straight to the listener.
 */
public final class PageChangeCallback extends ViewPager2.e_2 {
    public final Function1<? super Integer, Unit> listener;

    @Override
    public void c(int position) {
        listener.invoke(position);
    }

    public PageChangeCallback(Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
