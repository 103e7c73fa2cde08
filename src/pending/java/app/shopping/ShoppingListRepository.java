package app.shopping;

import b0.d;

import c0.a.e2.c;

import com.quarera.features.shoppinglist.ShoppingIngredients;

import java.util.List;

public interface ShoppingListRepository {
  c<List<ShoppingIngredients>> getShoppingIngredients();

  c<ShoppingIngredients> getShoppingIngredient(int id);

  /**
   * saving takes a continuation argument and returns a plain Object.
   */
  Object saveShoppingIngredient(ShoppingIngredients ingredients, b0.g.c<? super d> continuation);
}
