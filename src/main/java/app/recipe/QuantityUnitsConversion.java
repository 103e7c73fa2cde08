/*
 * Describes, for one ingredient id, a move from a source unit id to a target unit id, with an
 * integer multiplier and the target unit's name and type. All six fields feed equals, hashCode and
 * toString. Only targetUnitName can change after construction.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityUnitsConversion {

  public final int ingredientId;
  public final int sourceUnitId;
  public final int targetUnitId;
  /**
   * The only non-final field. It is part of equals and hashCode, so reassigning it while the
   * instance sits in a hash-based collection strands the entry under its old hash.
   */
  public java.lang.String targetUnitName;
  public final int multiplier;
  public final int targetUnitType;

  public QuantityUnitsConversion(int ingredientId, int sourceUnitId, int targetUnitId,
      java.lang.String targetUnitName, int multiplier, int targetUnitType) {
    super();
    this.ingredientId = ingredientId;
    this.sourceUnitId = sourceUnitId;
    this.targetUnitId = targetUnitId;
    this.targetUnitName = targetUnitName;
    this.multiplier = multiplier;
    this.targetUnitType = targetUnitType;
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object other) {
    if (this != other) {
      if (other instanceof QuantityUnitsConversion) {
        QuantityUnitsConversion conversion = (QuantityUnitsConversion) other;
        // Each int field is compared with ==, and the name with Intrinsics.areEqual, which is
        // null-safe. Two conversions whose names are both null are therefore equal when the other
        // fields match.
        if (ingredientId == conversion.ingredientId && sourceUnitId == conversion.sourceUnitId
            && targetUnitId == conversion.targetUnitId
            && Intrinsics.areEqual(targetUnitName, conversion.targetUnitName)
            && multiplier == conversion.multiplier && targetUnitType == conversion.targetUnitType) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public int hashCode() {
    int result = ((ingredientId * 31 + sourceUnitId) * 31 + targetUnitId) * 31;
    return ((result + (targetUnitName != null ? targetUnitName.hashCode() : 0)) * 31 + multiplier) * 31
        + targetUnitType;
  }

  @java.lang.Override()
  public java.lang.String toString() {
    // The labels use snake_case keys such as source_unit_id rather than the camelCase field names,
    // so searches of logged output must use these labels.
    return "QuantityUnitsConversion(ingredient_id=" + ingredientId + ", source_unit_id=" + sourceUnitId
        + ", target_unit_id=" + targetUnitId + ", target_unit_name=" + targetUnitName
        + ", multiplier=" + multiplier + ", target_unit_type=" + targetUnitType + ")";
  }
}
