package app.ingredients;

import c0.a.e2.c;

import com.quarera.features.recipes.RecipeIngredient;

import java.util.List;

import app.recipe.QuantityUnitsConversion;
import app.recipe.UnitNameType;

/**
 * getIngredientsByIds returns UnitNameType values; getIngredientCategories returns
 * QuantityUnitsConversion values.
 */
public interface IngredientRepository {
  c<List<RecipeIngredient>> getRecipeIngredients(List<Integer> ids);

  c<List<UnitNameType>> getIngredientsByIds(List<Integer> ids);

  c<List<QuantityUnitsConversion>> getIngredientCategories();
}
