/*
 * Compares two ingredient list snapshots for DiffUtil. Items count as the same only when both id
 * and hidden flag match, so toggling hidden shows up as a removal plus an insertion rather than a
 * change; contents match only when every field is equal.
 */
package shopping.ingredients;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class IngredientDiffCallback extends DiffUtil.Callback {
    public final List<CombinedIngredient> newList;
    public final List<CombinedIngredient> oldList;

    public IngredientDiffCallback(List<CombinedIngredient> oldList, List<CombinedIngredient> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CombinedIngredient oldItem = this.oldList.get(oldItemPosition);
        CombinedIngredient newItem = this.newList.get(newItemPosition);
        // Id 5 shown in the old list and id 5 hidden in the new one are treated as different
        // items.
        return oldItem.ingredientId == newItem.ingredientId && oldItem.hidden == newItem.hidden;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
