/*
 * Callback contract that hands a ShoppingListFragment instance to its implementer.
 */
package app.shopping.holders;

import com.quarera.screens.shoppingList.ShoppingListFragment;

public interface ShoppingListFragmentListener {

    void onShoppingListFragment(ShoppingListFragment fragment);
}
