/*
 * Bundles a recipe's details with the ingredients chosen from it and a serving count, so the three
 * can travel together as one Parcelable. The parcel layout is the nested RecipeDetails, then an
 * int count, then that many RecipeIngredient records, and finally the servings int. The Creator
 * reads these in the same order; changing the layout on one side alone corrupts every read after
 * it.
 */
package com.quarera.features.shoppinglist;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.recipes.RecipeDetails;
import com.quarera.features.recipes.RecipeIngredient;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingIngredients implements Parcelable {
    public final RecipeDetails recipe;
    public final List<RecipeIngredient> selectedIngredients;
    public final int servingsNum;

    public ShoppingIngredients(RecipeDetails recipe, List<RecipeIngredient> selectedIngredients, int servingsNum) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        Intrinsics.checkNotNullParameter(selectedIngredients, "selectedIngredients");
        this.recipe = recipe;
        this.selectedIngredients = selectedIngredients;
        this.servingsNum = servingsNum;
    }

    // Bit 4 of the mask means servingsNum was not given and defaults to 1.
    public ShoppingIngredients(RecipeDetails recipe, List selectedIngredients, int servingsNum, int defaultsMask) {
        // Only bit 4 is tested. With mask 4 and servingsNum 3 the result is 1 serving; with mask 0
        // the 3 is kept. Other bits have no effect.
        this(recipe, selectedIngredients, (defaultsMask & 4) != 0 ? 1 : servingsNum);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingIngredients)) {
            return false;
        }
        ShoppingIngredients shoppingIngredients = (ShoppingIngredients) obj;
        // List equality is element by element in order, so the same ingredients in a different
        // order are not equal.
        return Intrinsics.areEqual(this.recipe, shoppingIngredients.recipe) && Intrinsics.areEqual(this.selectedIngredients, shoppingIngredients.selectedIngredients) && this.servingsNum == shoppingIngredients.servingsNum;
    }

    public int hashCode() {
        RecipeDetails recipeDetails = this.recipe;
        int i = 0;
        int hashCode = (recipeDetails != null ? recipeDetails.hashCode() : 0) * 31;
        List<RecipeIngredient> list = this.selectedIngredients;
        if (list != null) {
            i = list.hashCode();
        }
        // Example: recipe hash h, list hash l and 2 servings give (h*31 + l)*31 + 2.
        return ((hashCode + i) * 31) + this.servingsNum;
    }

    public String toString() {
        return "ShoppingIngredients(recipe=" + this.recipe + ", selectedIngredients=" + this.selectedIngredients + ", servingsNum=" + this.servingsNum + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.recipe.writeToParcel(parcel, 0);
        List<RecipeIngredient> list = this.selectedIngredients;
        // A length prefix tells the reader how many ingredient records follow; an empty list
        // writes just 0.
        parcel.writeInt(list.size());
        for (RecipeIngredient recipeIngredient : list) {
            recipeIngredient.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.servingsNum);
    }

    public static final Parcelable.Creator<ShoppingIngredients> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ShoppingIngredients> {

        @Override
        public ShoppingIngredients createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            RecipeDetails recipeDetails = (RecipeDetails) RecipeDetails.CREATOR.createFromParcel(in);
            int readInt = in.readInt();
            // The count sets the initial capacity. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            List arrayList = new ArrayList(readInt);
            // Counts down to zero, reading one ingredient per pass; a count of 0 skips the loop.
            while (readInt != 0) {
                arrayList.add(RecipeIngredient.CREATOR.createFromParcel(in));
                readInt--;
            }
            // The servings value comes last, after every ingredient record, mirroring
            // writeToParcel.
            return new ShoppingIngredients(recipeDetails, arrayList, in.readInt());
        }

        @Override
        public ShoppingIngredients[] newArray(int size) {
            return new ShoppingIngredients[size];
        }
    }
}
