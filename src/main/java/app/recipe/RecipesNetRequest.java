/*
 * Wraps a list of per-recipe mapped ingredient sets as one request, keeping the given list
 * reference rather than a copy.
 */
package app.recipe;

import java.util.List;

public final class RecipesNetRequest {

  private final List<RecipeNetMapper> recipesNet;

  public RecipesNetRequest(List<RecipeNetMapper> recipesNet) {
    super();
    this.recipesNet = recipesNet;
  }
}
