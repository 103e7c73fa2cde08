/*
 * Adds horizontal spacing around recipe cards. The first card gets 16 dp on the left and 8 on the
 * right, the last card 8 on the left and 16 on the right, and every other card 8 on each side.
 * Adjacent cards therefore sit 16 dp apart with 16 dp at both ends; top and bottom offsets stay
 * zero.
 */
package shopping.recipes;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p.f.a.f.j0.i;

public final class RecipeItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int itemCount = state.getItemCount();
        int layoutPosition = recyclerView.getChildLayoutPosition(view);
        // A position of -1 means the view has no layout position, and the rect is left as the
        // superclass set it.
        if (!(layoutPosition == -1)) {
            // wider outer margin on the first and the last item
            int left = 0;
            int right = 0;
            // Position 0 is checked first, so a single-item list gets 16 left and 8 right rather
            // than 16 on both sides.
            if (layoutPosition == 0) {
                Context context = view.getContext();
                left = i.dpToPixels(16, context);
                Context context2 = view.getContext();
                right = i.dpToPixels(8, context2);
            } else if (itemCount > 0 && layoutPosition == itemCount - 1) {
                Context context3 = view.getContext();
                left = i.dpToPixels(8, context3);
                Context context4 = view.getContext();
                right = i.dpToPixels(16, context4);
            } else {
                Context context5 = view.getContext();
                left = i.dpToPixels(8, context5);
                Context context6 = view.getContext();
                right = i.dpToPixels(8, context6);
            }
            // Arguments are left, top, right, bottom, so only horizontal offsets are applied.
            rect.set(left, 0, right, 0);
        }
    }
}
