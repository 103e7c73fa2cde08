/*
 * Sets selected to true on every recipe key of the presenter's recipesWithIngredients map and
 * leaves the ingredient lists untouched. RefreshIngredientsAction combines only selected recipes,
 * so running this first makes it include every recipe.
 */
package app.shoppinglist.pipeline;

import com.quarera.shoppinglist.ui.ShoppingListPresenter;

import java.util.Iterator;
import java.util.Map;

import app.recipe.Recipe;

public final class MarkRecipesLoadedAction implements z.a.u.a {

    public final ShoppingListPresenter presenter;

    public MarkRecipesLoadedAction(ShoppingListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Iterator iterator = this.presenter.recipesWithIngredients.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((Recipe) entry.getKey()).selected = true;
        }

    }
}
