/*
 * Immutable value describing one recipe ingredient with its quantity and unit, compared by all
 * eight fields and passed between Android components as a Parcel. The write side, writeToParcel,
 * and the read side, Creator.createFromParcel, must keep the same field order and types, or every
 * later field is read from the wrong bytes.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeIngredient implements Parcelable {
    public final int id;
    public final int ingredientCode;
    public final String name;
    public final double quantity;
    public final int unitId;
    public final int unitType;
    public final String unitName;
    public final int unitMultiplier;

    public RecipeIngredient(int id, int ingredientCode, String name, double quantity, int unitId, int unitType, String unitName, int unitMultiplier) {
        // Both strings must be non-null: checkNotNullParameter throws otherwise, so a parcel
        // carrying a null string for either one fails here during unparceling.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        this.id = id;
        this.ingredientCode = ingredientCode;
        this.name = name;
        this.quantity = quantity;
        this.unitId = unitId;
        this.unitType = unitType;
        this.unitName = unitName;
        this.unitMultiplier = unitMultiplier;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeIngredient)) {
            return false;
        }
        RecipeIngredient recipeIngredient = (RecipeIngredient) obj;
        // Quantity is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equality consistent with the Double-based hash below.
        return this.id == recipeIngredient.id && this.ingredientCode == recipeIngredient.ingredientCode && Intrinsics.areEqual((Object) this.name, (Object) recipeIngredient.name) && Double.compare(this.quantity, recipeIngredient.quantity) == 0 && this.unitId == recipeIngredient.unitId && this.unitType == recipeIngredient.unitType && Intrinsics.areEqual((Object) this.unitName, (Object) recipeIngredient.unitName) && this.unitMultiplier == recipeIngredient.unitMultiplier;
    }

    public int hashCode() {
        int i = ((this.id * 31) + this.ingredientCode) * 31;
        String str = this.name;
        // Double.valueOf(quantity).hashCode() hashes the bit pattern, matching the Double.compare
        // rule used in equals.
        int hashCode = (((((i + (str != null ? str.hashCode() : 0)) * 31 + Double.valueOf(this.quantity).hashCode()) * 31 + this.unitId) * 31) + this.unitType) * 31;
        String str2 = this.unitName;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.unitMultiplier;
    }

    public String toString() {
        return "RecipeIngredient(id=" + this.id + ", ingredientCode=" + this.ingredientCode + ", name=" + this.name + ", quantity=" + this.quantity + ", unitId=" + this.unitId + ", unitType=" + this.unitType + ", unitName=" + this.unitName + ", unitMultiplier=" + this.unitMultiplier + ")";
    }

    /**
     * Writes four ints, then a string, a double, two ints, a string and an int, exactly in field
     * order. The flags argument is not used because no field is itself Parcelable.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.ingredientCode);
        parcel.writeString(this.name);
        parcel.writeDouble(this.quantity);
        parcel.writeInt(this.unitId);
        parcel.writeInt(this.unitType);
        parcel.writeString(this.unitName);
        parcel.writeInt(this.unitMultiplier);
    }

    /**
     * Android finds this public static field by its name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<RecipeIngredient> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RecipeIngredient> {

        @Override
        public RecipeIngredient createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so each read lines up with the matching
            // write in writeToParcel.
            return new RecipeIngredient(in.readInt(), in.readInt(), in.readString(), in.readDouble(), in.readInt(), in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public RecipeIngredient[] newArray(int size) {
            return new RecipeIngredient[size];
        }
    }
}
