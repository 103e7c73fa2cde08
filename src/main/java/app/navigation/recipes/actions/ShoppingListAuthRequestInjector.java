/*
 * Single-method contract for injecting dependencies into a ShoppingListAuthRequestDialogFragment
 * instance.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.ShoppingListAuthRequestDialogFragment;

public interface ShoppingListAuthRequestInjector {
    void inject(ShoppingListAuthRequestDialogFragment shoppingListAuthRequestDialogFragment);
}
