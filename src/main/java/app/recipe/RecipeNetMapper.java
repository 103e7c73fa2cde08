/*
 * Converts a recipe id and its Ingredient list into a compact form that keeps only each
 * ingredient's id, quantity and unit id.
 */
package app.recipe;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecipeNetMapper {

  private final int recipeId;
  private final List<IngredientNet> ingredients;

  public RecipeNetMapper(int recipeId, List<Ingredient> ingredients) {
    super();
    this.recipeId = recipeId;
    // the mapped ingredients are built and kept
    ArrayList<IngredientNet> ingredientsNet = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
    for (Ingredient ingredient : ingredients) {
      ingredientsNet.add(new IngredientNet(ingredient.ingredientId, ingredient.quantity, ingredient.unitId));
    }
    this.ingredients = ingredientsNet;
  }
}
