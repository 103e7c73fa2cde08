/*
 * Passes each ShoppingIngredients value it observes straight to setIngredients on the save
 * observer's view model, with no filtering, so a null emission is passed on as well.
 */
package app.navigation.recipes.actions;

import androidx.lifecycle.Observer;

import com.quarera.features.shoppinglist.ShoppingIngredients;
import com.quarera.screens.details.recipe.AddIngredientsViewModel$SaveObserver;

public final class IngredientsObserver<T> implements Observer<ShoppingIngredients> {
    public final AddIngredientsViewModel$SaveObserver this$0;

    public IngredientsObserver(AddIngredientsViewModel$SaveObserver saveObserver) {
        this.this$0 = saveObserver;
    }

    @Override
    public void onChanged(ShoppingIngredients shoppingIngredients) {
        this.this$0.viewModel.setIngredients(shoppingIngredients);
    }
}
