/*
 * Declares shopping ingredients as flows, either all of them or one by id, and a suspending save
 * that completes with Unit through the continuation.
 */
package app.shopping;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.quarera.features.shoppinglist.ShoppingIngredients;

import java.util.List;

public interface ShoppingListRepository {
  Flow<List<ShoppingIngredients>> getShoppingIngredients();

  Flow<ShoppingIngredients> getShoppingIngredient(int id);

  Object saveShoppingIngredient(ShoppingIngredients ingredients, kotlin.coroutines.Continuation<? super Unit> continuation);
}
