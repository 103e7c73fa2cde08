/*
 * Holds the one required argument of the add-devices screen, a ContentFilter under the key "tag",
 * and converts it to and from a Bundle. fromBundle throws on a missing key, an unstorable type or
 * a null value, and the constructor rejects null too, so every instance carries a filter.
 */
package p.h.j0.devices;

import android.os.Bundle;
import android.os.Parcelable;

import com.quarera.features.filters.ContentFilter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddDevicesFragmentArgs {
    public final ContentFilter tag;

    public AddDevicesFragmentArgs(ContentFilter tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public static final AddDevicesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unmarshal the app's ContentFilter class
        // when get is called.
        bundle.setClassLoader(AddDevicesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("tag")) {
            throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ContentFilter.class) || Serializable.class.isAssignableFrom(ContentFilter.class)) {
            final ContentFilter tag = (ContentFilter) bundle.get("tag");
            if (tag == null) {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }

            return new AddDevicesFragmentArgs(tag);
        }

        // Reached only when the key exists but ContentFilter is neither Parcelable nor
        // Serializable.
        throw new UnsupportedOperationException(ContentFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddDevicesFragmentArgs) {
                AddDevicesFragmentArgs that = (AddDevicesFragmentArgs) other;
                if (Intrinsics.areEqual(this.tag, that.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ContentFilter tag = this.tag;
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddDevicesFragmentArgs(tag=" + this.tag + ")";
    }

    /**
     * The arguments as the destination reads them: the filter under "tag" (the main screen opens
     * the device catalog with it).
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Writes under the same "tag" key that fromBundle reads.
        result.putParcelable("tag", this.tag);
        return result;
    }
}
