/*
 * Describes an image by a required id and an optional width and height, and parcels them. Each
 * optional dimension is written as a 1/0 presence flag, followed by its value when present.
 * ImageCreator reads the id, width and height back in that order. A shared placeholder instance
 * and a mask constructor cover default dimensions.
 */
package com.quarera.features.images;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Image implements Parcelable {

    /**
     * Mask 6 is bits 2 and 4, so both width and height are null.
     */
    public static final Image placeholder = new Image("70", null, null, 6);

    public static final Companion companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new ImageCreator();

    public final String imageId;
    public final Integer width;
    public final Integer height;

    public Image(String id, Integer width, Integer height) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        imageId = id;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(imageId);
        Integer width = this.width;
        // Example: width 640 with no height writes the id, then 1, 640, then 0.
        if (width != null) {
            parcel.writeInt(1);
            parcel.writeInt(width);
        } else {
            parcel.writeInt(0);
        }
        Integer height = this.height;
        if (height != null) {
            parcel.writeInt(1);
            parcel.writeInt(height);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class ImageCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new Image(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Image[i];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    // Width and height are left empty when their default bits are set in the mask
    public Image(String id, Integer width, Integer height, int defaultsMask) {
        // Bit 1 is not checked, so the id is always taken as passed and must be non-null.
        this(id, (defaultsMask & 2) != 0 ? null : width, (defaultsMask & 4) != 0 ? null : height);
        int widthDefaultBit = defaultsMask & 2;
        int heightDefaultBit = defaultsMask & 4;
    }
}
