/*
 * Carries an ingredient's id, quantity and unit id in the shape Gson reads and writes, under the
 * JSON keys id, quantity and quantity_unit. Equality and hashing cover all three fields.
 */
package app.recipe;

public final class IngredientNet {

  @com.google.gson.annotations.SerializedName(value = "id")
  public final int id;
  @com.google.gson.annotations.SerializedName(value = "quantity")
  public final float quantity;
  /**
   * Gson maps the JSON key quantity_unit onto this field, so renaming the Java field leaves the
   * wire format unchanged.
   */
  @com.google.gson.annotations.SerializedName(value = "quantity_unit")
  public final int quantityUnit;

  public IngredientNet(int id, float quantity, int quantityUnit) {
    super();
    this.id = id;
    this.quantity = quantity;
    this.quantityUnit = quantityUnit;
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object other) {
    if (this != other) {
      if (other instanceof IngredientNet) {
        IngredientNet ingredientNet = (IngredientNet) other;
        if (id == ingredientNet.id && Float.compare(quantity, ingredientNet.quantity) == 0
            && quantityUnit == ingredientNet.quantityUnit) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public int hashCode() {
    int result = id * 31;
    // Example: id 2, quantity 1.0f (bits 1065353216) and quantityUnit 3 give (1065353216 + 62) *
    // 31, which wraps to -1333786750 in int arithmetic, plus 3, for -1333786747.
    return (Float.floatToIntBits(quantity) + result) * 31 + quantityUnit;
  }

  @java.lang.Override()
  public java.lang.String toString() {
    return "IngredientNet(id=" + id + ", quantity=" + quantity + ", quantityUnit=" + quantityUnit + ")";
  }
}
