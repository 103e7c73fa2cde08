package p.h.ui.categories;

import android.os.Bundle;
import android.os.Parcelable;

import b0.i.b.g;

import com.quarera.features.filters.ContentFilters;

import java.io.Serializable;

import p.c.support.outline.Outline;

public final class CategoryFragmentArgs {
    public final ContentFilters tags;

    /**
     * "tags" is required; a missing key or a null value throws IllegalArgumentException.
     */
    public static final CategoryFragmentArgs fromBundle(Bundle bundle) {
        if (!Outline.hasArgument(bundle, "bundle", CategoryFragmentArgs.class, "tags")) {
            throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
        }
        // ContentFilters must be Parcelable or Serializable to be read from a Bundle; otherwise
        // this throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ContentFilters.class)
                && !Serializable.class.isAssignableFrom(ContentFilters.class)) {
            throw new UnsupportedOperationException(Outline.classMessage(ContentFilters.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object, so a value of another type fails this cast with
        // ClassCastException.
        ContentFilters contentFilters = (ContentFilters) bundle.get("tags");
        if (contentFilters == null) {
            throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
        }
        return new CategoryFragmentArgs(contentFilters);
    }

    public CategoryFragmentArgs(ContentFilters contentFilters) {
        g.f(contentFilters, "tags");
        this.tags = contentFilters;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryFragmentArgs) {
                if (g.a(this.tags, ((CategoryFragmentArgs) obj).tags)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ContentFilters contentFilters = this.tags;
        if (contentFilters != null) {
            return contentFilters.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The printed name is RecipesCategoriesFragmentArgs, not this class's name.
        StringBuilder sb = Outline.builder("RecipesCategoriesFragmentArgs(tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}
