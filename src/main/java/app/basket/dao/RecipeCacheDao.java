/*
 * Declares access to cached recipes, their ingredient lists and shopping baskets, mixing
 * Flow-returning reads with continuation-completed writes. Reads take an order id or a query
 * string, and writes insert, replace, delete or flag cached recipes.
 */
package app.basket.dao;

import app.basket.model.IngredientOrder;
import app.basket.model.RecipeOrder;
import app.basket.model.ShoppingBasket;

import java.util.List;

/**
 * Methods with a continuation parameter return Object and deliver their result through that
 * continuation. The others return a kotlinx.coroutines.flow.Flow directly.
 */
public interface RecipeCacheDao {
    kotlinx.coroutines.flow.Flow<List<IngredientOrder>> getIngredients(int orderId);

    Object deleteIngredients(int orderId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<RecipeOrder>> searchRecipes(String query);

    Object insertIngredients(List<IngredientOrder> ingredients, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Delivers a Long through the continuation rather than Unit, as insertRecipe also does.
     */
    Object insertCachedRecipe(RecipeOrder recipe, kotlin.coroutines.Continuation<? super Long> continuation);

    Object insertRecipe(ShoppingBasket shoppingBasket, kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * Takes the basket, its recipe order and its ingredient list in one call.
     */
    Object replaceRecipe(ShoppingBasket shoppingBasket, RecipeOrder recipeOrder, List<IngredientOrder> ingredients, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteCachedRecipe(int recipeId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object setCachedFlag(int recipeId, boolean isCached, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object setRecipeCached(int id, boolean flag, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Gives the count as a Flow, while countByName delivers a single Integer through its
     * continuation.
     */
    kotlinx.coroutines.flow.Flow<Integer> countMatching(String query);

    Object countByName(String query, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object updateCachedFlag(boolean isCached, String query, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
