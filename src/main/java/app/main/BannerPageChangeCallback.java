/*
 * Reacts to a ViewPager2 page change by resuming the holder's autoscroll and then highlighting the
 * matching pagination dot. The selected position is reduced modulo pageCount, and each child of
 * the holder's pagination layout is enabled only when its index equals that result, so exactly one
 * dot ends up enabled when enough dots exist.
 */
package app.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.quarera.screens.main.BannersPagerViewHolder;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageSelected(int position) {
        this.holder.continueAutoscroll();
        BannersPagerViewHolder pagerHolder = this.holder;
        LinearLayout dots = pagerHolder.pagination;
        Intrinsics.checkNotNullExpressionValue(dots, "pagination");
        // Example: with pageCount 3, position 7 gives index 1, so only the second dot is enabled;
        // a pageCount of 0 throws ArithmeticException.
        int index = position % this.pageCount;
        if (pagerHolder == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(dots, "$this$selectDot");
        Intrinsics.checkNotNullParameter(dots, "$this$children");
        Intrinsics.checkNotNullParameter(dots, "$this$iterator");
        // Only the dot of the selected page stays enabled.
        Iterator<View> children = ViewGroupKt.iterator(dots);
        int dotIndex = 0;
        while (children.hasNext()) {
            Object child = children.next();
            int nextIndex = dotIndex + 1;
            // dotIndex goes negative only if the counter overflows int, and
            // CollectionsKt.throwIndexOverflow reports that case.
            if (dotIndex < 0) {
                CollectionsKt.throwIndexOverflow();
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
