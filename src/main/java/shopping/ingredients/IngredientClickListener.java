/*
 * Handles a tap on an ingredient row by asking the adapter's listener to flip that ingredient's
 * hidden state. Before that, if the tapped ingredient is the last one still shown, it first asks
 * the listener to hide the content. The scan reads the adapter's list at click time, not a
 * snapshot from bind time.
 */
package shopping.ingredients;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.shoppinglist.pipeline.ShoppingListView;

public final class IngredientClickListener implements View.OnClickListener {
    public final IngredientAdapter.IngredientHolder holder;
    public final CombinedIngredient ingredient;

    public IngredientClickListener(IngredientAdapter.IngredientHolder ingredientHolder, CombinedIngredient combinedIngredient) {
        this.holder = ingredientHolder;
        this.ingredient = combinedIngredient;
    }

    @Override
    public final void onClick(View view) {
        CombinedIngredient combinedIngredient = this.ingredient;
        IngredientAdapter ingredientAdapter = this.holder.adapter;
        if (ingredientAdapter != null) {
            // true when the clicked ingredient is the last one still shown
            boolean lastShown = false;
            // A hidden ingredient skips the scan, so lastShown stays false and only the toggle is
            // sent.
            if (!combinedIngredient.hidden) {
                Iterator<CombinedIngredient> it = ingredientAdapter.ingredients.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        lastShown = true;
                        break;
                    }
                    CombinedIngredient other = it.next();
                    // The scan stops at the first other shown ingredient; for [A shown, B hidden],
                    // tapping A reaches the end and sets lastShown. Matching uses full equality,
                    // so an identical duplicate counts as the clicked item.
                    if (!other.hidden && !Intrinsics.areEqual(other, combinedIngredient)) {
                        break;
                    }
                }
            }
            if (lastShown) {
                ShoppingListView shoppingListView = ingredientAdapter.listener;
                if (shoppingListView != null) {
                    shoppingListView.hideContent();
                }
            }
            ShoppingListView checkedListener = ingredientAdapter.listener;
            if (checkedListener != null) {
                // Sends the opposite of hidden, so tapping a shown ingredient passes true.
                checkedListener.setItemChecked(this.ingredient.ingredientId, !this.ingredient.hidden);
                return;
            }
            return;
        }
        // throw null raises a NullPointerException when the holder has no adapter.
        throw null;
    }
}
