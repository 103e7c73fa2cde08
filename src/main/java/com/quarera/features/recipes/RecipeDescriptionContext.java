/*
 * Carries four optional values, a filter name, a device id, a vendor id and a device slug, as an
 * immutable parcelable value. Any field may be null: equals and hashCode treat null as an ordinary
 * value. The parcel writes the two strings directly and frames each Integer with a 1/0 presence
 * flag. RecipeDescriptionContextCreator reads filterName, deviceId, vendorId and deviceSlug back
 * in write order.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class RecipeDescriptionContext implements Parcelable {

    public static final Parcelable.Creator CREATOR = new RecipeDescriptionContextCreator();

    public final String filterName;
    public final Integer deviceId;
    public final Integer vendorId;
    public final String deviceSlug;

    /**
     * There are no null checks, so an all-null context is valid.
     */
    public RecipeDescriptionContext(String filterName, Integer deviceId, Integer vendorId, String deviceSlug) {
        this.filterName = filterName;
        this.deviceId = deviceId;
        this.vendorId = vendorId;
        this.deviceSlug = deviceSlug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two contexts are equal when all four fields match, with null matching null; the ids
            // are compared by Integer value.
            return (obj instanceof RecipeDescriptionContext) && Intrinsics.areEqual(this.filterName, ((RecipeDescriptionContext) obj).filterName) && Intrinsics.areEqual(this.deviceId, ((RecipeDescriptionContext) obj).deviceId) && Intrinsics.areEqual(this.vendorId, ((RecipeDescriptionContext) obj).vendorId) && Intrinsics.areEqual(this.deviceSlug, ((RecipeDescriptionContext) obj).deviceSlug);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.filterName;
        // Nulls add 0, so an all-null context hashes to 0. With only deviceId 5 set, the result is
        // 5*31*31 = 4805.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.deviceId;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.vendorId;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.deviceSlug;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RecipeDescriptionContext(filterName=");
        builder.append(this.filterName);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", vendorId=");
        builder.append(this.vendorId);
        builder.append(", deviceSlug=");
        return builder.append(this.deviceSlug).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.filterName);
        Integer num = this.deviceId;
        // Example: deviceId 12 and vendorId null write 1, 12 and then 0, between the two strings.
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        Integer num2 = this.vendorId;
        if (num2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num2);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.deviceSlug);
    }

    public static final class RecipeDescriptionContextCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Each flag must be read before its value; left-to-right argument evaluation keeps
            // that order.
            return new RecipeDescriptionContext(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new RecipeDescriptionContext[i];
        }
    }
}
