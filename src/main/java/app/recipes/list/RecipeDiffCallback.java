/*
 * Tells a RecyclerView diff which entries of a mixed list are the same item and whether their
 * contents changed. Recipes match on rowId, while any two FeedBackItem entries count as one item
 * whatever their fields.
 */
package app.recipes.list;

import android.annotation.SuppressLint;

import app.recipes.repo.FeedBackItem;

import com.quarera.features.recipes.Recipe;

import androidx.recyclerview.widget.DiffUtil;

public final class RecipeDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two recipes with equal rowId, such as 7 and 7, are the same item even if their other
        // fields differ.
        boolean isSameRecipe = oldItem instanceof Recipe && newItem instanceof Recipe
                && ((Recipe) oldItem).rowId == ((Recipe) newItem).rowId;
        // Any two FeedBackItem entries match. A Recipe paired with a FeedBackItem passes neither
        // test and yields false.
        boolean isSameFeedBackItem = oldItem instanceof FeedBackItem && newItem instanceof FeedBackItem;

        return isSameRecipe || isSameFeedBackItem;
    }

    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Anything that is not a pair of recipes must be a pair of feedback items.
        if (!(oldItem instanceof Recipe && newItem instanceof Recipe)) {
            // DiffUtil only calls this for pairs that areItemsTheSame accepted, so a pair that is
            // not two recipes here is two FeedBackItem entries and the casts hold.
            oldItem = (FeedBackItem) oldItem;
            newItem = (FeedBackItem) newItem;
        }

        // areEqual is a null-safe equals, so the result rests on each class's equals. Two recipes
        // with the same rowId but changed data report false and get rebound.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
