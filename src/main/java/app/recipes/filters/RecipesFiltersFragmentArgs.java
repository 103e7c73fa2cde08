/*
 * Carries a required ContentFilters value under the Bundle key "tags", and fromBundle and toBundle
 * convert between this object and a Bundle. fromBundle checks the key, then the type, then
 * nullness, and throws on the first failure. equals, hashCode and toString depend on tags alone.
 */
package app.recipes.filters;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilters;

import java.io.Serializable;

public final class RecipesFiltersFragmentArgs {
    public final ContentFilters tags;

    public RecipesFiltersFragmentArgs(ContentFilters tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.tags = tags;
    }

    public static final RecipesFiltersFragmentArgs fromBundle(Bundle bundle) {
        // bundle must be non-null, because setClassLoader is called on it first; the loader lets
        // the Parcelable be unmarshalled with the app's classes.
        bundle.setClassLoader(RecipesFiltersFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("tags")) {
            throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException at runtime when ContentFilters is neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ContentFilters.class)
                && !Serializable.class.isAssignableFrom(ContentFilters.class)) {
            throw new UnsupportedOperationException(ContentFilters.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        ContentFilters tags = (ContentFilters) bundle.get("tags");
        // A key that is present but holds null is rejected separately from a missing key.
        if (tags == null) {
            throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
        }
        RecipesFiltersFragmentArgs result = new RecipesFiltersFragmentArgs(tags);
        return result;
    }

    /**
     * Puts tags under "tags" as a Parcelable, the way fromBundle reads it back.
     */
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("tags", tags);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RecipesFiltersFragmentArgs that = (RecipesFiltersFragmentArgs) object;
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = tags != null ? tags.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RecipesFiltersFragmentArgs(tags=").append(tags).append(")").toString();
    }
}
