/*
 * Points to a recipe by its id and description id, and can optionally carry the full Recipe
 * object. When parceled, a presence flag comes before the nested recipe, so a null recipe survives
 * the round trip.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecipePointer implements Parcelable {
    public final int recipeId;
    public final int recipeDescriptionId;
    /**
     * May be null; equals, hashCode and writeToParcel all handle the null case.
     */
    public final Recipe recipe;

    public RecipePointer(int recipeId, int recipeDescriptionId, Recipe recipe) {
        this.recipeId = recipeId;
        this.recipeDescriptionId = recipeDescriptionId;
        this.recipe = recipe;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipePointer)) {
            return false;
        }
        RecipePointer recipePointer = (RecipePointer) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to Recipe.equals.
        return this.recipeId == recipePointer.recipeId && this.recipeDescriptionId == recipePointer.recipeDescriptionId && Intrinsics.areEqual(this.recipe, recipePointer.recipe);
    }

    public int hashCode() {
        int i = ((this.recipeId * 31) + this.recipeDescriptionId) * 31;
        Recipe recipe = this.recipe;
        return i + (recipe != null ? recipe.hashCode() : 0);
    }

    public String toString() {
        return "RecipePointer(recipeId=" + this.recipeId + ", recipeDescriptionId=" + this.recipeDescriptionId + ", recipe=" + this.recipe + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.recipeId);
        parcel.writeInt(this.recipeDescriptionId);
        Recipe recipe = this.recipe;
        // The layout is flag 1 followed by the Recipe's own fields, or flag 0 alone. The reader
        // turns any nonzero flag into a nested read.
        if (recipe != null) {
            parcel.writeInt(1);
            recipe.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final Parcelable.Creator<RecipePointer> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RecipePointer> {

        @Override
        public RecipePointer createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The flag is read only after both ids, matching the write order; a null recipe comes
            // back as null.
            return new RecipePointer(in.readInt(), in.readInt(), in.readInt() != 0 ? (Recipe) Recipe.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public RecipePointer[] newArray(int size) {
            return new RecipePointer[size];
        }
    }
}
