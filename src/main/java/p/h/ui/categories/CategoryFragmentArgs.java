/*
 * Typed navigation arguments for the categories screen: a required, non-null set of content
 * filters read from and written to a Bundle under the key "tags", with value equality on that set.
 */
package p.h.ui.categories;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilters;

import java.io.Serializable;


public final class CategoryFragmentArgs {
    public final ContentFilters tags;

    /**
     * Rejects three cases in order: a missing key, a filter type that is neither Parcelable nor
     * Serializable, and a stored null.
     */
    public static final CategoryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's so unparcelling the filters can find
        // their class.
        bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("tags")) {
            throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
        }
        // The check is made against the class itself, so if it fails it fails on every call,
        // whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(ContentFilters.class)
                && !Serializable.class.isAssignableFrom(ContentFilters.class)) {
            throw new UnsupportedOperationException(ContentFilters.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns whatever was stored, and a value of another type makes this cast
        // throw ClassCastException.
        ContentFilters contentFilters = (ContentFilters) bundle.get("tags");
        if (contentFilters == null) {
            throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
        }
        return new CategoryFragmentArgs(contentFilters);
    }

    public CategoryFragmentArgs(ContentFilters contentFilters) {
        Intrinsics.checkNotNullParameter(contentFilters, "tags");
        this.tags = contentFilters;
    }

    /**
     * The bundle a navigation to the categories grid carries: the filters under "tags", stored
     * as a Parcelable.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("tags", this.tags);
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryFragmentArgs) {
                if (Intrinsics.areEqual(this.tags, ((CategoryFragmentArgs) obj).tags)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash equals the filters' own hash, or 0 for null.
        ContentFilters contentFilters = this.tags;
        if (contentFilters != null) {
            return contentFilters.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RecipesCategoriesFragmentArgs(tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}
