/*
 * A single-method contract for binding a ShoppingListFragment to an implementation.
 */
package app.shoppinglist.pipeline;

import com.quarera.shoppinglist.ui.ShoppingListFragment;

public interface ShoppingListFragmentBinder {
    void bindFragment(ShoppingListFragment fragment);
}
