/*
 * Represents one ingredient entry as a value object: ids, name, quantity, unit details and a
 * mutable hidden flag. It provides field-by-field equality, a matching hash and a readable string
 * form. Every field, hidden included, takes part in both equals and hashCode, so the two stay
 * consistent with each other.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class Ingredient {

  public final int ingredientId;
  public final int recipeIngredientId;
  public final java.lang.String name;
  public final float quantity;
  public final int unitId;
  public final int unitType;
  public final java.lang.String unitName;
  public final int unitMultiplier;
  /**
   * The only mutable field. Because equals and hashCode read it, changing it on an instance held
   * in a hash set or used as a map key leaves that entry filed under its old hash.
   */
  public boolean hidden;

  public Ingredient(int ingredientId, int recipeIngredientId,
      java.lang.String name, float quantity, int unitId, int unitType,
      java.lang.String unitName, int unitMultiplier, boolean hidden) {
    super();
    this.ingredientId = ingredientId;
    this.recipeIngredientId = recipeIngredientId;
    this.name = name;
    this.quantity = quantity;
    this.unitId = unitId;
    this.unitType = unitType;
    this.unitName = unitName;
    this.unitMultiplier = unitMultiplier;
    this.hidden = hidden;
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object other) {
    // An identical reference returns true at once; otherwise all nine fields must match. Quantity
    // uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, and both strings are
    // compared null-safely.
    if (this != other) {
      if (other instanceof Ingredient) {
        Ingredient ingredient = (Ingredient) other;
        if (ingredientId == ingredient.ingredientId && recipeIngredientId == ingredient.recipeIngredientId
            && Intrinsics.areEqual(name, ingredient.name) && Float.compare(quantity, ingredient.quantity) == 0
            && unitId == ingredient.unitId && unitType == ingredient.unitType
            && Intrinsics.areEqual(unitName, ingredient.unitName) && unitMultiplier == ingredient.unitMultiplier
            && hidden == ingredient.hidden) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, letting int arithmetic wrap on
    // overflow. floatToIntBits agrees with Float.compare, so equal ingredients hash alike, and a
    // null name or unitName adds 0.
    int result = (ingredientId * 31 + recipeIngredientId) * 31;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    result = (((Float.floatToIntBits(quantity) + result) * 31 + unitId) * 31 + unitType) * 31;
    result = ((result + (unitName != null ? unitName.hashCode() : 0)) * 31 + unitMultiplier) * 31;
    return result + (hidden ? 1 : 0);
  }

  @java.lang.Override()
  public java.lang.String toString() {
    return "Ingredient(ingredientId=" + ingredientId + ", recipeIngredientId=" + recipeIngredientId
        + ", name=" + name + ", quantity=" + quantity + ", unitId=" + unitId
        + ", unitType=" + unitType + ", unitName=" + unitName + ", unitMultiplier=" + unitMultiplier
        + ", hidden=" + hidden + ")";
  }
}
