/*
 * Immutable value for one shopping-list ingredient line: id, display name, quantity, unit name and
 * a hidden flag. Natural ordering compares names only, while equality and hashing cover all five
 * fields, so two ingredients can sort as equal yet still be unequal. The diff callback relies on
 * this equality to decide whether a row's content changed.
 */
package shopping.ingredients;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedIngredient implements Comparable {
    public final boolean hidden;
    public final int ingredientId;
    public final String name;
    public final float quantity;
    public final String unitName;

    @Override
    public int compareTo(Object other) {
        CombinedIngredient otherIngredient = (CombinedIngredient) other;
        // The cast throws ClassCastException for any other type, and a null name on this side
        // throws NullPointerException; ties on name return 0 whatever the other fields hold.
        return this.name.compareTo(otherIngredient.name);
    }

    public CombinedIngredient(int ingredientId, String name, float quantity, String unitName, boolean hidden) {
        this.ingredientId = ingredientId;
        this.name = name;
        this.quantity = quantity;
        this.unitName = unitName;
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedIngredient) {
                CombinedIngredient combinedIngredient = (CombinedIngredient) obj;
                // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from
                // -0.0, which keeps equals consistent with floatToIntBits in hashCode.
                if (this.ingredientId != combinedIngredient.ingredientId || !Intrinsics.areEqual(this.name, combinedIngredient.name) || Float.compare(this.quantity, combinedIngredient.quantity) != 0 || !Intrinsics.areEqual(this.unitName, combinedIngredient.unitName) || this.hidden != combinedIngredient.hidden) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiply by 31; for id 2, null name, quantity 0, null
        // unit and not hidden the result is 2*31*31*31*31 = 1847042.
        int result = this.ingredientId * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        // floatToIntBits matches the Float.compare rule in equals, so equal objects always produce
        // equal hashes.
        result = (Float.floatToIntBits(this.quantity) + result) * 31;
        result = (result + (this.unitName != null ? this.unitName.hashCode() : 0)) * 31;
        // The flag is added last without a further multiply, contributing 1 when hidden and 0
        // otherwise.
        return result + (this.hidden ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CombinedIngredient(ingredientId=");
        builder.append(this.ingredientId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", unitName=");
        builder.append(this.unitName);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(")");
        return builder.toString();
    }
}
