/*
 * Immutable value holding four non-null strings that can be sent through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order to rebuild an equal instance. equals, hashCode and toString are all built
 * from the same four fields, so two models with equal strings behave as one key in hash
 * collections.
 */
package com.quarera.libshortcuts.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutModel implements Parcelable {
    public final String id;
    public final String title;
    public final String uri;
    public final String imageId;

    /**
     * Each argument is checked by the Kotlin runtime, which throws on null, so a constructed
     * instance never holds a null field.
     */
    public ShortcutModel(String id, String title, String uri, String imageId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.imageId = imageId;
    }

    /**
     * The order id, title, uri, imageId must match the reads in Creator.createFromParcel, or
     * values land in the wrong fields; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.uri);
        parcel.writeString(this.imageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShortcutModel) {
            ShortcutModel shortcutModel = (ShortcutModel) other;
            if (Intrinsics.areEqual(this.id, shortcutModel.id) && Intrinsics.areEqual(this.title, shortcutModel.title) && Intrinsics.areEqual(this.uri, shortcutModel.uri) && Intrinsics.areEqual(this.imageId, shortcutModel.imageId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes ((h(id)*31 + h(title))*31 + h(uri))*31 + h(imageId) in int arithmetic, which wraps
     * on overflow; for example "a", "b", "c", "d" (hashes 97 to 100) give 3105, then 96354, then
     * 2987074.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withId + (title != null ? title.hashCode() : 0)) * 31;
        String uri = this.uri;
        int withUri = (withTitle + (uri != null ? uri.hashCode() : 0)) * 31;
        String imageId = this.imageId;
        return withUri + (imageId != null ? imageId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShortcutModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", imageId=");
        return builder.append(this.imageId).append(")").toString();
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        /**
         * Each readString consumes the next string in write order; a null read makes the
         * constructor's null check throw.
         */
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new ShortcutModel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        /**
         * Returns an empty typed array of the requested size for the Parcelable framework to fill.
         */
        @Override
        public final Object[] newArray(int size) {
            return new ShortcutModel[size];
        }
    }
}
