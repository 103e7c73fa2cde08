package app.basket.dao;

import app.basket.model.IngredientOrder;
import app.basket.model.RecipeOrder;
import app.basket.model.ShoppingBasket;

import java.util.List;

/**
 * Methods with a continuation parameter return Object and deliver their result through that
 * continuation. The others return a c0.a.e2.c directly.
 */
public interface RecipeCacheDao {
    c0.a.e2.c<List<IngredientOrder>> getIngredients(int orderId);

    Object deleteIngredients(int orderId, b0.g.c<? super b0.d> continuation);

    c0.a.e2.c<List<RecipeOrder>> searchRecipes(String query);

    Object insertIngredients(List<IngredientOrder> ingredients, b0.g.c<? super b0.d> continuation);

    Object insertCachedRecipe(RecipeOrder recipe, b0.g.c<? super Long> continuation);

    Object insertRecipe(ShoppingBasket shoppingBasket, b0.g.c<? super Long> continuation);

    Object replaceRecipe(ShoppingBasket shoppingBasket, RecipeOrder recipeOrder, List<IngredientOrder> ingredients, b0.g.c<? super b0.d> continuation);

    Object deleteCachedRecipe(int recipeId, b0.g.c<? super b0.d> continuation);

    Object setCachedFlag(int recipeId, boolean isCached, b0.g.c<? super b0.d> continuation);

    Object updateFlag(int id, boolean flag, b0.g.c<? super b0.d> continuation);

    c0.a.e2.c<Integer> countMatching(String query);

    /**
     * This takes the same query argument as countMatching but returns its count through the
     * continuation instead.
     */
    Object countByName(String query, b0.g.c<? super Integer> continuation);

    Object updateCachedFlag(boolean isCached, String query, b0.g.c<? super b0.d> continuation);
}
