/*
 * Bundles a Recipe with its own id, image id, title, description and ingredient list, and parcels
 * the whole group. The constructor requires every reference to be non-null. writeToParcel writes
 * the id, the Recipe inline through its own writeToParcel, the three strings, then the ingredient
 * count and each ingredient inline. RecipeDetailsCreator reads the same sequence, calling
 * Recipe.CREATOR and RecipeIngredient.CREATOR directly, because no class names or presence flags
 * are written. equals and hashCode cover all six fields, relying on Recipe's and the list's own
 * equals and hashCode.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class RecipeDetails implements Parcelable {

    public static final Parcelable.Creator CREATOR = new RecipeDetailsCreator();
    public final int id;
    public final Recipe recipe;
    public final String imageId;
    public final String title;
    public final String description;
    public final List<RecipeIngredient> ingredients;

    public RecipeDetails(int id, Recipe recipe, String imageId, String title, String description, List<RecipeIngredient> ingredients) {
        Intrinsics.checkParameterIsNotNull(recipe, "recipe");
        Intrinsics.checkParameterIsNotNull(imageId, "imageId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(ingredients, "ingredients");
        this.id = id;
        this.recipe = recipe;
        this.imageId = imageId;
        this.title = title;
        this.description = description;
        // The list is stored as given, not copied.
        this.ingredients = ingredients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // List equality is order-sensitive, so the same ingredients in a different order make
            // two details unequal.
            return (obj instanceof RecipeDetails) && this.id == ((RecipeDetails) obj).id && Intrinsics.areEqual(this.recipe, ((RecipeDetails) obj).recipe) && Intrinsics.areEqual(this.imageId, ((RecipeDetails) obj).imageId) && Intrinsics.areEqual(this.title, ((RecipeDetails) obj).title) && Intrinsics.areEqual(this.description, ((RecipeDetails) obj).description) && Intrinsics.areEqual(this.ingredients, ((RecipeDetails) obj).ingredients);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        Recipe recipe = this.recipe;
        int hashCode = (i + (recipe != null ? recipe.hashCode() : 0)) * 31;
        String str = this.imageId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<RecipeIngredient> list = this.ingredients;
        return hashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RecipeDetails(id=");
        builder.append(id);
        builder.append(", recipe=");
        builder.append(recipe);
        builder.append(", imageId=");
        builder.append(imageId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", description=");
        builder.append(description);
        builder.append(", ingredients=");
        return builder.append(ingredients).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(id);
        // The recipe is written without a null flag or class name; the constructor's non-null
        // check is what makes this workable.
        recipe.writeToParcel(parcel, 0);
        parcel.writeString(imageId);
        parcel.writeString(title);
        parcel.writeString(description);
        List<RecipeIngredient> list = ingredients;
        // An empty list writes only the count 0, and the reader then builds an empty list.
        parcel.writeInt(list.size());
        for (RecipeIngredient ingredient : list) {
            ingredient.writeToParcel(parcel, 0);
        }
    }

    public static final class RecipeDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            int id = parcel.readInt();
            // Must come right after the id, because the recipe's fields sit between the id and
            // imageId in the parcel.
            Recipe recipe = (Recipe) Recipe.CREATOR.createFromParcel(parcel);
            String imageId = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            int ingredientCount = parcel.readInt();
            ArrayList<RecipeIngredient> list = new ArrayList<>(ingredientCount);
            // Reads exactly ingredientCount entries. Each must consume precisely what
            // RecipeIngredient's writeToParcel produced, or every later read is misaligned.
            while (ingredientCount != 0) {
                list.add((RecipeIngredient) RecipeIngredient.CREATOR.createFromParcel(parcel));
                ingredientCount--;
            }
            return new RecipeDetails(id, recipe, imageId, title, description, list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new RecipeDetails[i];
        }
    }
}
