package app.recipe;

import java.util.List;

/**
 * Argument type for ShoppingListLinkBuilder.createOrderLink.
 */
public final class RecipesNetRequest {


  public RecipesNetRequest(List<RecipeNetMapper> recipesNet) {
    super();
  }
}
