/*
 * Handles a tap on a recipe card. It counts the selected recipes in the adapter's current list; if
 * the tapped recipe is the only selected one, it refuses to deselect it and shakes the card
 * instead. Otherwise it asks the listener to flip the recipe's selection by its desk id.
 */
package shopping.recipes;

import android.animation.ObjectAnimator;
import android.view.View;

import app.shoppinglist.model.Recipe;
import app.shoppinglist.pipeline.ShoppingListView;

public final class RecipeClickListener implements View.OnClickListener {
    public final RecipeAdapter.RecipeHolder holder;
    public final Recipe recipe;

    public RecipeClickListener(RecipeAdapter.RecipeHolder recipeHolder, Recipe recipe) {
        this.holder = recipeHolder;
        this.recipe = recipe;
    }

    @Override
    public final void onClick(View view) {
        RecipeAdapter adapter = this.holder.adapter;
        Recipe clickedRecipe = this.recipe;
        if (adapter == null) {
            // throw null raises a NullPointerException when the holder has no adapter.
            throw null;
        }
        // true when the clicked recipe is the only selected one
        boolean lastSelected = false;
        if (clickedRecipe.getSelected()) {
            // Only reached for a selected recipe; with two selected the count is 2, so the toggle
            // goes ahead.
            int selectedCount = 0;
            for (Recipe item : adapter.recipes) {
                if (item.getSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount == 1) {
                lastSelected = true;
            }
        }
        RecipeAdapter.RecipeHolder recipeHolder = this.holder;
        if (lastSelected) {
            // the last selected recipe stays selected; shake the item instead
            ObjectAnimator rotate = ObjectAnimator.ofFloat(recipeHolder.itemView, "rotation",
                    new float[]{0.0F, 1.0F, 0.0F, -1.0F, 0.0F});
            // Five repeats play the swing six times at 100 ms each, about 600 ms in total, tilting
            // one degree to each side.
            rotate.setRepeatCount(5);
            rotate.setDuration(100L);
            rotate.start();
        } else {
            ShoppingListView listener = recipeHolder.adapter.listener;
            if (listener != null) {
                // Sends the opposite of the current selection, so a selected recipe is asked to
                // become unselected.
                listener.setCheckedAt(this.recipe.getRecipeDeskId(), !this.recipe.getSelected());
            }
        }
    }
}
