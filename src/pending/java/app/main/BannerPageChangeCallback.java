package app.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import b0.i.b.g;

import com.quarera.screens.main.BannersPagerViewHolder;
import com.yandex.metrica.push.impl.ch;

/**
 * On each page selection, keeps autoscroll going and enables only the matching pagination dot.
 */
public final class BannerPageChangeCallback extends ViewPager2.e_2 {
    @Override
    public void c(int position) {
        BannersPagerViewHolder.access$continueAutoscrollOf(this.holder);
        BannersPagerViewHolder pagerHolder = this.holder;
        LinearLayout dots = pagerHolder.pagination;
        g.b(dots, "pagination");
        // Positions past the last page wrap, so position 7 with 3 pages selects dot 1. A pageCount
        // of 0 throws ArithmeticException.
        int index = position % this.pageCount;
        if (pagerHolder == null) {
            throw null;
        }
        g.f(dots, "$this$selectDot");
        g.f(dots, "$this$children");
        g.f(dots, "$this$iterator");
        // Only the dot of the selected page stays enabled.
        w.i.m.r children = new w.i.m.r(dots);
        // Counts children from 0 in layout order, so dot i stands for page i.
        int dotIndex = 0;
        while (children.hasNext()) {
            Object child = children.next();
            int nextIndex = dotIndex + 1;
            if (dotIndex < 0) {
                ch.U1();
                throw null;
            }
            ((View) child).setEnabled(index == dotIndex);
            dotIndex = nextIndex;
        }
    }

    public final BannersPagerViewHolder holder;
    public final int pageCount;

    public BannerPageChangeCallback(BannersPagerViewHolder holder, int pageCount) {
        super();
        this.holder = holder;
        this.pageCount = pageCount;
    }
}
