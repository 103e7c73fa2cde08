/*
 * Declares flows of recipe ingredients and unit data; the first two are looked up by lists of ids,
 * and the third takes no argument.
 */
package app.ingredients;

import kotlinx.coroutines.flow.Flow;

import com.quarera.features.recipes.RecipeIngredient;

import java.util.List;

import app.recipe.QuantityUnitsConversion;
import app.recipe.UnitNameType;

public interface IngredientRepository {
  Flow<List<RecipeIngredient>> getRecipeIngredients(List<Integer> ids);

  Flow<List<UnitNameType>> getIngredientsByIds(List<Integer> ids);

  Flow<List<QuantityUnitsConversion>> getIngredientCategories();
}
