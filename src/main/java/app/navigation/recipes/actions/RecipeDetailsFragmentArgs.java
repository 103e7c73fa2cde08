/*
 * Holds the two required arguments of the recipe details screen, a description context and a
 * recipe pointer, and rebuilds them from a Bundle. fromBundle delegates to the nested Factory,
 * which checks each key in turn and throws rather than returning a partial object; the constructor
 * also rejects nulls. equals and hashCode compare both fields, so two argument sets with equal
 * context and pointer are interchangeable.
 */
package app.navigation.recipes.actions;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.quarera.features.recipes.RecipeDescriptionContext;
import com.quarera.features.recipes.RecipePointer;

import java.io.Serializable;

public final class RecipeDetailsFragmentArgs {
    public final RecipeDescriptionContext recipeDescriptionContext;

    public final RecipePointer recipePointer;

    public RecipeDetailsFragmentArgs(RecipeDescriptionContext recipeDescriptionContext, RecipePointer recipePointer) {
        Intrinsics.checkNotNullParameter(recipeDescriptionContext, "recipeDescriptionContext");
        Intrinsics.checkNotNullParameter(recipePointer, "recipePointer");
        this.recipeDescriptionContext = recipeDescriptionContext;
        this.recipePointer = recipePointer;
    }

    /**
     * Static entry point on the args class; all checks happen in Factory.fromBundle2.
     */
    public static final RecipeDetailsFragmentArgs fromBundle(final Bundle bundle) {
        return RecipeDetailsFragmentArgs.Factory.fromBundle2(bundle);
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof RecipeDetailsFragmentArgs) {
                final RecipeDetailsFragmentArgs that = (RecipeDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(this.recipeDescriptionContext, that.recipeDescriptionContext)
                        && Intrinsics.areEqual(this.recipePointer, that.recipePointer)) {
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
        final RecipeDescriptionContext context = this.recipeDescriptionContext;
        int pointerHash = 0;
        // Combines as contextHash*31 + pointerHash; for example, hashes 7 and 3 give 7*31+3 = 220,
        // and a null field counts as 0.
        final int result = (context != null ? context.hashCode() : 0) * 31;
        final RecipePointer pointer = this.recipePointer;
        if (pointer != null) {
            pointerHash = pointer.hashCode();
        }

        return result + pointerHash;
    }

    @Override
    public String toString() {
        return "RecipeDetailsFragmentArgs(recipeDescriptionContext=" + this.recipeDescriptionContext + ", recipePointer=" + this.recipePointer + ")";
    }

    public static final class Factory {
        public static final RecipeDetailsFragmentArgs fromBundle2(final Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable or Serializable classes instead of looking them up through a default
            // loader.
            bundle.setClassLoader(RecipeDetailsFragmentArgs.class.getClassLoader());
            // Each argument is checked in this order: key present, type storable in a Bundle,
            // value non-null. The context is fully read before the pointer is looked at, so a
            // Bundle missing both keys reports the context first.
            if (!bundle.containsKey("recipeDescriptionContext")) {
                throw new IllegalArgumentException("Required argument \"recipeDescriptionContext\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(RecipeDescriptionContext.class)
                    && !Serializable.class.isAssignableFrom(RecipeDescriptionContext.class)) {
                // The assignability check runs against the declared class, not the stored value,
                // so it passes or fails the same way for every Bundle.
                throw new UnsupportedOperationException(RecipeDescriptionContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A value stored under the key but of another type fails here with a
                // ClassCastException, not the IllegalArgumentException used for missing or null
                // values.
                final RecipeDescriptionContext context = (RecipeDescriptionContext) bundle.get("recipeDescriptionContext");
                if (context == null) {
                    throw new IllegalArgumentException("Argument \"recipeDescriptionContext\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("recipePointer")) {
                    throw new IllegalArgumentException("Required argument \"recipePointer\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(RecipePointer.class)
                        && !Serializable.class.isAssignableFrom(RecipePointer.class)) {
                    throw new UnsupportedOperationException(RecipePointer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    final RecipePointer pointer = (RecipePointer) bundle.get("recipePointer");
                    if (pointer == null) {
                        throw new IllegalArgumentException("Argument \"recipePointer\" is marked as non-null but was passed a null value.");
                    } else {
                        return new RecipeDetailsFragmentArgs(context, pointer);
                    }
                }
            }
        }
    }
}
