/*
 * Value pairing a recipe with an isStub flag; both fields are compared in equals and combined in
 * the hash, and the recipe is checked non-null on construction.
 */
package app.recipes.repo;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.recipes.Recipe;

public final class FavoriteRecipe {
  public final Recipe recipe;
  public final boolean isStub;

  public FavoriteRecipe(Recipe recipeObj, boolean isStub) {
    Intrinsics.checkNotNullParameter(recipeObj, "recipeObj");
    this.recipe = recipeObj;
    this.isStub = isStub;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FavoriteRecipe) {
        FavoriteRecipe other = (FavoriteRecipe) o;
        if (Intrinsics.areEqual(this.recipe, other.recipe) && this.isStub == other.isStub) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Recipe recipe = this.recipe;
    // Recipe hash times 31, plus 1 for a stub, so equal instances hash alike.
    int i = (recipe != null ? recipe.hashCode() : 0) * 31;
    boolean isStub = this.isStub;
    return i + (isStub ? 1 : 0);
  }

  @Override
  public String toString() {
    return "FavoriteRecipe(recipeObj=" + this.recipe + ", isStub=" + this.isStub + ")";
  }
}
