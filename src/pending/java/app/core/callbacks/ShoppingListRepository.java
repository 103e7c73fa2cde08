package app.core.callbacks;

import java.util.List;

import app.analytics.event.AnalyticsEvent;
import app.recipe.Ingredient;
import app.recipe.QuantityUnitsConversion;
import app.recipe.Recipe2;
import app.recipe.UnitNameType;
import z.a.n;

/**
 * Shopping list operations. List results use Recipe2, UnitNameType, QuantityUnitsConversion and
 * Ingredient, and the remaining methods return a.
 */
public interface ShoppingListRepository {

    n<List<Recipe2>> getShoppingList();

    n<List<UnitNameType>> getUnitNameTypes(List<Integer> unitIds);

    n<List<QuantityUnitsConversion>> getQuantityUnitsConversions();

    z.a.a addItems(AnalyticsEvent addItems);

    z.a.a deleteRecipeIngredients(int recipeId);

    z.a.a deleteIngredient(int recipeId);

    z.a.a clearBasket();

    n<List<Ingredient>> getIngredients(int recipeId);

    z.a.a setIngredientHidden(int recipeId, boolean hidden);

    z.a.a setIngredientChecked(int recipeId, boolean hidden);

}
