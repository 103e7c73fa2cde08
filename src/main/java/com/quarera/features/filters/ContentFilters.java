/*
 * Wraps a list of ContentFilter items so the list can be parcelled. writeToParcel writes the count
 * and then each filter with writeParcelable, and ContentFiltersCreator reads the count and then
 * that many filters into a new ArrayList.
 */
package com.quarera.features.filters;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ContentFilters implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ContentFiltersCreator();

    public final List<ContentFilter> filters;

    public ContentFilters(List<? extends ContentFilter> list) {
        Intrinsics.checkParameterIsNotNull(list, "filters");
        // The caller's list reference is kept as given, not copied.
        this.filters = (List<ContentFilter>) list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        List<ContentFilter> list = this.filters;
        parcel.writeInt(list.size());
        for (ContentFilter filter : list) {
            // writeParcelable stores each element's class with its data, so readParcelable can
            // restore the element using this class's loader.
            parcel.writeParcelable(filter, i);
        }
    }

    public static final class ContentFiltersCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            // A count of 0 yields an empty list. The count must not be negative, since the
            // ArrayList constructor rejects a negative capacity.
            while (count != 0) {
                list.add((ContentFilter) parcel.readParcelable(ContentFilters.class.getClassLoader()));
                count--;
            }
            return new ContentFilters(list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ContentFilters[i];
        }
    }

    public ContentFilters() {
        // Defaults to Kotlin's shared empty list.
        this((List) EmptyList.INSTANCE);
    }
}
