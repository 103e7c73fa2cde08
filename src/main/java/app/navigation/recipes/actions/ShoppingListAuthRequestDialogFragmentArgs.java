/*
 * Carries the shopping-list auth-request dialog's arguments and rebuilds them from a Bundle: a
 * recipe id and two int arrays, one of ingredient ids within the recipe and one of ingredient
 * codes. The id is optional and falls back to -1. Both arrays are required and non-null, so
 * fromBundle throws on the first missing or null array, checking ids before codes. The arrays are
 * kept as passed, not copied, so edits made to them after construction show in this object.
 */
package app.navigation.recipes.actions;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListAuthRequestDialogFragmentArgs {
    public final int[] ingredientsCodes;
    public final int[] ingredientsIdsInRecipe;
    public final int recipeId;

    public ShoppingListAuthRequestDialogFragmentArgs(int i, int[] iArr, int[] iArr2) {
        Intrinsics.checkNotNullParameter(iArr, "ingredientsIdsInRecipe");
        Intrinsics.checkNotNullParameter(iArr2, "ingredientsCodes");
        this.recipeId = i;
        this.ingredientsIdsInRecipe = iArr;
        this.ingredientsCodes = iArr2;
    }

    public static final ShoppingListAuthRequestDialogFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Class<ShoppingListAuthRequestDialogFragmentArgs> cls = ShoppingListAuthRequestDialogFragmentArgs.class;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(cls.getClassLoader());
        // A missing recipeId gives -1 instead of an error, matching the default in the
        // remove-favorite args.
        if (bundle.containsKey("recipeId")) {
            i = bundle.getInt("recipeId");
        } else {
            i = -1;
        }
        int[] intArray = null;
        if (bundle.containsKey("ingredientsIdsInRecipe")) {
            intArray = bundle.getIntArray("ingredientsIdsInRecipe");
            // getIntArray returns null when the key holds null or a value that is not an int
            // array, and both cases throw here.
            if (intArray == null) {
                throw new IllegalArgumentException("Argument \"ingredientsIdsInRecipe\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("ingredientsCodes")) {
                int[] intArray2 = bundle.getIntArray("ingredientsCodes");
                if (intArray2 != null) {
                    return new ShoppingListAuthRequestDialogFragmentArgs(i, intArray, intArray2);
                }
                throw new IllegalArgumentException("Argument \"ingredientsCodes\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"ingredientsCodes\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ingredientsIdsInRecipe\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingListAuthRequestDialogFragmentArgs) {
                ShoppingListAuthRequestDialogFragmentArgs shoppingListAuthRequestDialogFragmentArgs = (ShoppingListAuthRequestDialogFragmentArgs) obj;
                // Intrinsics.areEqual falls back to Object.equals, which compares arrays by
                // reference. Two args with equal contents in separate arrays are therefore not
                // equal, though they do share a hash code.
                if (this.recipeId != shoppingListAuthRequestDialogFragmentArgs.recipeId || !Intrinsics.areEqual(this.ingredientsIdsInRecipe, shoppingListAuthRequestDialogFragmentArgs.ingredientsIdsInRecipe) || !Intrinsics.areEqual(this.ingredientsCodes, shoppingListAuthRequestDialogFragmentArgs.ingredientsCodes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.recipeId * 31;
        int[] iArr = this.ingredientsIdsInRecipe;
        int i2 = 0;
        // Example: recipeId 2, ids [1] and codes [1] give an Arrays.hashCode of 32 for each array,
        // so ((2 * 31 + 32) * 31) + 32 = 2946.
        int hashCode = (i + (iArr != null ? Arrays.hashCode(iArr) : 0)) * 31;
        int[] iArr2 = this.ingredientsCodes;
        if (iArr2 != null) {
            i2 = Arrays.hashCode(iArr2);
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("ShoppingListAuthRequestDialogFragmentArgs(recipeId=");
        o.append(this.recipeId);
        o.append(", ingredientsIdsInRecipe=");
        // Arrays.toString prints the contents, such as [3, 7], where plain appending would print
        // only the array's type and identity hash.
        o.append(Arrays.toString(this.ingredientsIdsInRecipe));
        o.append(", ingredientsCodes=");
        o.append(Arrays.toString(this.ingredientsCodes));
        o.append(")");
        return o.toString();
    }
}
