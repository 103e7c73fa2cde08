package app.recipes.list;

import android.annotation.SuppressLint;

import app.recipes.repo.FeedBackItem;

import com.quarera.features.recipes.Recipe;

import w.w.d.l;

/**
 * Item comparison for a list that mixes Recipe and FeedBackItem entries.
 */
public final class RecipeDiffCallback extends l.e_2<Object> {

    @Override
    public boolean b(Object oldItem, Object newItem) {
        // Recipes match on rowId alone, and any two FeedBackItems match, whatever their content.
        boolean isSameRecipe = oldItem instanceof Recipe && newItem instanceof Recipe
                && ((Recipe) oldItem).rowId == ((Recipe) newItem).rowId;
        boolean isSameFeedBackItem = oldItem instanceof FeedBackItem && newItem instanceof FeedBackItem;

        return isSameRecipe || isSameFeedBackItem;
    }

    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean a(Object oldItem, Object newItem) {
        // Anything that is not a pair of recipes must be a pair of feedback items.
        if (!(oldItem instanceof Recipe && newItem instanceof Recipe)) {
            // These casts throw ClassCastException for any pair that is neither two recipes nor
            // two feedback items.
            oldItem = (FeedBackItem) oldItem;
            newItem = (FeedBackItem) newItem;
        }

        return b0.i.b.g.a(oldItem, newItem);
    }
}
