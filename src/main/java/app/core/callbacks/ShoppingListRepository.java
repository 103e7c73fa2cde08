/*
 * Reactive data contract for the shopping list: each read returns a Single that emits one list,
 * while each write and the analytics send return a Completable that signals only completion or an
 * error. Recipes, ingredients and unit data are each reached through their own calls, keyed by
 * recipe id or by unit ids.
 */
package app.core.callbacks;

import java.util.List;

import app.analytics.event.AnalyticsEvent;
import app.recipe.Ingredient;
import app.recipe.QuantityUnitsConversion;
import app.shoppinglist.model.Recipe;
import app.recipe.UnitNameType;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ShoppingListRepository {

    Single<List<Recipe>> getShoppingList();

    /**
     * Takes the unit ids to resolve and emits the UnitNameType entries an implementation finds for
     * them.
     */
    Single<List<UnitNameType>> getUnitNameTypes(List<Integer> unitIds);

    Single<List<QuantityUnitsConversion>> getQuantityUnitsConversions();

    Completable sendEvent(AnalyticsEvent addItems);

    Completable deleteRecipe(int recipeId);

    Completable deleteIngredient(int recipeId);

    Completable selectAllRecipes();

    Single<List<Ingredient>> getIngredients(int recipeId);

    Completable setRecipeSelected(int recipeId, boolean hidden);

    Completable setIngredientChecked(int recipeId, boolean hidden);

}
