/*
 * Holds an energy value and three double amounts (fats, proteins, carbohydrates) as an immutable,
 * parcelable value. equals, hashCode and toString cover all four fields. The parcel layout is one
 * int followed by three doubles, which RecipeCPFCCreator reads back in the same order.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class RecipeCPFC implements Parcelable {

    public static final Parcelable.Creator CREATOR = new RecipeCPFCCreator();

    public final int energy;
    public final double fats;
    public final double proteins;
    public final double carbohydrates;

    /**
     * No checks are made, so any values are accepted, including negatives and NaN.
     */
    public RecipeCPFC(int energy, double fats, double proteins, double carbohydrates) {
        this.energy = energy;
        this.fats = fats;
        this.proteins = proteins;
        this.carbohydrates = carbohydrates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeCPFC)) {
            return false;
        }
        RecipeCPFC recipecpfc = (RecipeCPFC) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // hashCode uses Double.hashCode, so it agrees with this equality.
        return this.energy == recipecpfc.energy && Double.compare(this.fats, recipecpfc.fats) == 0 && Double.compare(this.proteins, recipecpfc.proteins) == 0 && Double.compare(this.carbohydrates, recipecpfc.carbohydrates) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold; energy 0 with all amounts 0.0 gives 0, since
        // Double.hashCode(0.0) is 0.
        return ((this.energy * 31 + Double.hashCode(this.fats)) * 31 + Double.hashCode(this.proteins)) * 31 + Double.hashCode(this.carbohydrates);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RecipeCPFC(energy=");
        builder.append(energy);
        builder.append(", fats=");
        builder.append(fats);
        builder.append(", proteins=");
        builder.append(proteins);
        builder.append(", carbohydrates=");
        builder.append(carbohydrates);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.energy);
        parcel.writeDouble(this.fats);
        parcel.writeDouble(this.proteins);
        parcel.writeDouble(this.carbohydrates);
    }

    public static final class RecipeCPFCCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads energy, fats, proteins and carbohydrates in the order writeToParcel wrote
            // them.
            return new RecipeCPFC(parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int i) {
            return new RecipeCPFC[i];
        }
    }
}
