/*
 * Carries the edit-notes dialog's arguments, a RecipeDescriptionContext and a recipe id, and
 * rebuilds them from a Bundle. fromBundle hands the bundle to ArgsParser.parse, which checks the
 * keys in a fixed order and throws on the first one that is missing or null. Callers therefore get
 * either a complete object or an exception. equals, hashCode and toString give value semantics
 * over both fields.
 */
package app.navigation.recipes.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.quarera.features.recipes.RecipeDescriptionContext;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditNotesDialogFragmentArgs {
    public final RecipeDescriptionContext recipeDescriptionContext;
    public final int recipeId;

    /**
     * The context must be non-null, but recipeId has no range check, so any int is accepted,
     * negative values included.
     */
    public EditNotesDialogFragmentArgs(RecipeDescriptionContext recipeDescriptionContext2, int i) {
        Intrinsics.checkNotNullParameter(recipeDescriptionContext2, "recipeDescriptionContext");
        this.recipeDescriptionContext = recipeDescriptionContext2;
        this.recipeId = i;
    }

    public static final class ArgsParser {
        public static final EditNotesDialogFragmentArgs parse(Bundle bundle) {
            Class<EditNotesDialogFragmentArgs> cls = EditNotesDialogFragmentArgs.class;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets the bundle rebuild the stored Parcelable or
            // Serializable context with this app's classes when it is read.
            bundle.setClassLoader(cls.getClassLoader());
            if (bundle.containsKey("recipeDescriptionContext")) {
                RecipeDescriptionContext recipeDescriptionContext = null;
                // Guards the untyped bundle.get below: a context type that is neither Parcelable
                // nor Serializable cannot be held in a Bundle, so parsing stops with
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(RecipeDescriptionContext.class) || Serializable.class.isAssignableFrom(RecipeDescriptionContext.class)) {
                    recipeDescriptionContext = (RecipeDescriptionContext) bundle.get("recipeDescriptionContext");
                    if (recipeDescriptionContext == null) {
                        throw new IllegalArgumentException("Argument \"recipeDescriptionContext\" is marked as non-null but was passed a null value.");
                    } else if (bundle.containsKey("recipeId")) {
                        return new EditNotesDialogFragmentArgs(recipeDescriptionContext, bundle.getInt("recipeId"));
                    } else {
                        throw new IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new UnsupportedOperationException(RecipeDescriptionContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"recipeDescriptionContext\" is missing and does not have an android:defaultValue");
            }
        }
    }

    public static final EditNotesDialogFragmentArgs fromBundle(Bundle bundle) {
        return ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditNotesDialogFragmentArgs) {
                EditNotesDialogFragmentArgs editNotesDialogFragmentArgs = (EditNotesDialogFragmentArgs) obj;
                if (Intrinsics.areEqual(this.recipeDescriptionContext, editNotesDialogFragmentArgs.recipeDescriptionContext)) {
                    if (this.recipeId == editNotesDialogFragmentArgs.recipeId) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RecipeDescriptionContext recipeDescriptionContext2 = this.recipeDescriptionContext;
        // Example: a context hashing to 2 and recipeId 5 give 2 * 31 + 5 = 67.
        return ((recipeDescriptionContext2 != null ? recipeDescriptionContext2.hashCode() : 0) * 31) + this.recipeId;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("EditNotesDialogFragmentArgs(recipeDescriptionContext=");
        o.append(this.recipeDescriptionContext);
        o.append(", recipeId=");
        o.append(this.recipeId);
        o.append(")");
        return o.toString();
    }
}
