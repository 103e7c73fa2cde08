/*
 * Holds one device's immutable data and moves it between Android components as a Parcelable.
 * writeToParcel and DeviceCreator.createFromParcel mirror each other field by field, so changing
 * the order in one breaks the other. The optional group is framed by a 1/0 presence flag, while
 * image and icon go through writeParcelable. equals and hashCode use only deviceId, ordering
 * follows slug, and toString shows displayName. Two more constructors fill in defaults: one by a
 * bit mask, one by setting every bit.
 */
package com.quarera.features.devices;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.images.Image;

public final class Device implements Comparable, Parcelable {

    public static final Parcelable.Creator CREATOR = new DeviceCreator();

    public final int deviceId;
    public final boolean active;
    public final boolean pinned;
    public final String slug;
    public final DevicesGroup group;
    public final int position;
    public final String displayName;
    public final Image image;
    public final Image icon;
    public final boolean hidden;
    public final String description;
    public final int version;
    public final String token;

    /**
     * displayName must be non-null or the check throws; every other reference field may be null.
     */
    public Device(int deviceId, boolean active, boolean pinned, String slug, DevicesGroup group, int position, String displayName, Image image, Image icon, boolean hidden, String description, int version, String token) {
        Intrinsics.checkParameterIsNotNull(displayName, "displayName");
        this.deviceId = deviceId;
        this.active = active;
        this.pinned = pinned;
        this.slug = slug;
        this.group = group;
        this.position = position;
        this.displayName = displayName;
        this.image = image;
        this.icon = icon;
        this.hidden = hidden;
        this.description = description;
        this.version = version;
        this.token = token;
    }

    @Override
    public int compareTo(Object obj) {
        Device device = (Device) obj;
        Intrinsics.checkParameterIsNotNull(device, "other");
        String str = this.slug;
        // A null own slug makes this device compare equal to anything. A null other slug is
        // treated as "", so "pump" against a null slug gives a positive result.
        return str != null ? str.compareTo(device.slug == null ? "" : device.slug) : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only deviceId decides equality, matching hashCode, so two devices with different
            // names but the same id 7 are equal.
            return (obj instanceof Device) && this.deviceId == ((Device) obj).deviceId;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return this.deviceId;
    }

    @Override
    public String toString() {
        return this.displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.deviceId);
        // Booleans travel as the ints 1 or 0, and createFromParcel turns any non-zero int back
        // into true.
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeInt(this.pinned ? 1 : 0);
        parcel.writeString(this.slug);
        // The group is written inline without its class name and preceded by a presence flag, so
        // the reader calls DevicesGroup.CREATOR directly only when the flag is 1.
        if (this.group != null) {
            parcel.writeInt(1);
            this.group.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.position);
        parcel.writeString(this.displayName);
        // writeParcelable records the class along with the data and handles null, so image and
        // icon need no manual presence flag.
        parcel.writeParcelable(this.image, i);
        parcel.writeParcelable(this.icon, i);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeString(this.description);
        parcel.writeInt(this.version);
        parcel.writeString(this.token);
    }

    public static final class DeviceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates these arguments left to right, so each read consumes the parcel in
            // exactly the order writeToParcel wrote it. Because of the constructor check, the
            // parcel must carry a non-null displayName.
            return new Device(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0 ? (DevicesGroup) DevicesGroup.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readString(), (Image) parcel.readParcelable(Device.class.getClassLoader()), (Image) parcel.readParcelable(Device.class.getClassLoader()), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Device[i];
        }
    }

    public Device() {
        // 8191 is 0x1FFF, with all 13 mask bits set, so every field takes its default: 0 or false
        // for primitives, null for references, "" for displayName and -1 for version.
        this(0, false, false, null, null, 0, null, null, null, false, null, 0, null, 8191);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public Device(int deviceId, boolean active, boolean pinned, String slug, DevicesGroup group, int position, String displayName, Image image, Image icon, boolean hidden, String description, int version, String token, int defaultsMask) {
        // Bit n, counted from 0, matches the n-th parameter. For example, mask 0x840 replaces
        // displayName with "" and version with -1 and keeps every other argument.
        this((defaultsMask & 1) != 0 ? 0 : deviceId, (defaultsMask & 2) != 0 ? false : active, (defaultsMask & 4) != 0 ? false : pinned, (defaultsMask & 8) != 0 ? null : slug,
                (defaultsMask & 0x10) != 0 ? null : group, (defaultsMask & 0x20) != 0 ? 0 : position, (defaultsMask & 0x40) != 0 ? "" : displayName,
                (defaultsMask & 0x80) != 0 ? null : image, (defaultsMask & 0x100) != 0 ? null : icon, (defaultsMask & 0x200) == 0 ? hidden : false, (defaultsMask & 0x400) != 0 ? null : description,
                (defaultsMask & 0x800) != 0 ? -1 : version, (defaultsMask & 0x1000) == 0 ? token : null);
        int iconDefaultBit = defaultsMask & 0x100;
        int descriptionDefaultBit = defaultsMask & 0x400;
    }

}
