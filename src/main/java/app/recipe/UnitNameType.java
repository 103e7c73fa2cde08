/*
 * Pairs a unit id with its type and name, with field-wise equality, hashing and a readable string
 * form.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class UnitNameType {
    public final int id;
    public final int type;
    public final java.lang.String unitName;

    /**
     * Parameters come in the order name, type, id, the reverse of the field declarations, so
     * positional calls must follow this order.
     */
    public UnitNameType(java.lang.String unitName, int type, int id) {
        super();
        this.unitName = unitName;
        this.type = type;
        this.id = id;
    }

    /**
     * The no-argument form gives a non-null empty name with type 0 and id 0.
     */
    public UnitNameType() {
        super();
        this.unitName = "";
        this.type = 0;
        this.id = 0;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof UnitNameType) {
                UnitNameType unitNameType = (UnitNameType) other;
                if (Intrinsics.areEqual(unitName, unitNameType.unitName) && type == unitNameType.type
                        && id == unitNameType.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // The name is folded in first here. Example: a null name, type 1 and id 2 give (0 * 31 +
        // 1) * 31 + 2 = 33.
        return ((unitName != null ? unitName.hashCode() : 0) * 31 + type) * 31 + id;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "UnitNameType(unitName=" + unitName + ", type=" + type + ", id=" + id + ")";
    }
}
