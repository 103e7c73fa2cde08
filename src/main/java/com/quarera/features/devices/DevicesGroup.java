/*
 * Holds a device group's id and non-null name, ordered by name and moved across processes as a
 * Parcelable. The parcel layout is groupId then name, and DevicesGroupCreator reads the same two
 * values in that order; Device writes a group inline with this layout.
 */
package com.quarera.features.devices;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesGroup implements Comparable, Parcelable {
    public static final Parcelable.Creator CREATOR = new DevicesGroupCreator();
    public final int groupId;
    public final String name;

    public DevicesGroup(int groupId, String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public int compareTo(Object obj) {
        DevicesGroup groupInfo = (DevicesGroup) obj;
        Intrinsics.checkParameterIsNotNull(groupInfo, "other");
        // Plain String ordering by code point, so "B" sorts before "a".
        return this.name.compareTo(groupInfo.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.groupId);
        parcel.writeString(this.name);
    }

    public static final class DevicesGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new DevicesGroup(parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new DevicesGroup[i];
        }
    }

    public DevicesGroup() {
        // Default group: id 0 and an empty name, which passes the non-null check.
        this(0, "");
    }
}
