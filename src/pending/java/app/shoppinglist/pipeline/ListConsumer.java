/*
 * A consumer that hands each received ingredient list to the static
 * ShoppingListPresenter.showIngredients, together with the presenter fixed at construction.
 */
package app.shoppinglist.pipeline;

import com.quarera.shoppinglist.ui.ShoppingListPresenter;

import java.util.List;

public final class ListConsumer<T> implements z.a.u.c {

    public final ShoppingListPresenter presenter;

    public ListConsumer(ShoppingListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object o) {
        List it = (List) o;
        b0.i.b.g.b(it, "it");
        ShoppingListPresenter.showIngredients(this.presenter, it);
    }
}
