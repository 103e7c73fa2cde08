package app.recipe;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecipeNetMapper {


  public RecipeNetMapper(int recipeId, List<Ingredient> ingredients) {
    super();
    // the mapped ingredients are built but not kept
    ArrayList<IngredientNet> ingredientsNet = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
    // Produces one IngredientNet per Ingredient, in list order; only ingredientId, quantity and
    // unitId carry over.
    for (Ingredient ingredient : ingredients) {
      ingredientsNet.add(new IngredientNet(ingredient.ingredientId, ingredient.quantity, ingredient.unitId));
    }
  }
}
