/*
 * Describes the navigation action from recipe details to the shopping-list auth dialog, carrying a
 * recipe id and two int arrays. getArguments writes all three under fixed keys for the
 * destination, and getActionId names the action in the navigation graph. The constructor rejects
 * null arrays and stores the references it was given as they are.
 */
package app.navigation.recipes.actions;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmond.R;

import java.util.Arrays;

public final class ActionRecipeDetailsToShoppinglistAuthDialog implements NavDirections {
    public final int recipeId;

    public final int[] ingredientsIdsInRecipe;

    public final int[] ingredientsCodes;

    @Override
    public Bundle getArguments() {
        final Bundle arguments = new Bundle();
        arguments.putInt("recipeId", this.recipeId);
        arguments.putIntArray("ingredientsIdsInRecipe", this.ingredientsIdsInRecipe);
        arguments.putIntArray("ingredientsCodes", this.ingredientsCodes);
        return arguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_recipe_details_to_shoppinglist_auth_dialog;
    }

    public ActionRecipeDetailsToShoppinglistAuthDialog(int recipeId, int[] ingredientsIdsInRecipe, int[] ingredientsCodes) {
        Intrinsics.checkNotNullParameter(ingredientsIdsInRecipe, "ingredientsIdsInRecipe");
        Intrinsics.checkNotNullParameter(ingredientsCodes, "ingredientsCodes");
        this.recipeId = recipeId;
        this.ingredientsIdsInRecipe = ingredientsIdsInRecipe;
        this.ingredientsCodes = ingredientsCodes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ActionRecipeDetailsToShoppinglistAuthDialog) {
                final ActionRecipeDetailsToShoppinglistAuthDialog that = (ActionRecipeDetailsToShoppinglistAuthDialog) other;
                // Intrinsics.areEqual falls back to the arrays' own equals, which is identity, so
                // two directions holding distinct arrays with the same contents are not equal.
                if (this.recipeId == that.recipeId && Intrinsics.areEqual(this.ingredientsIdsInRecipe, that.ingredientsIdsInRecipe) && Intrinsics.areEqual(this.ingredientsCodes, that.ingredientsCodes)) {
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
        // The hash is (recipeId*31 + ids hash)*31 + codes hash, with array hashes taken by
        // content; for example, recipeId 2 and two empty arrays (Arrays.hashCode gives 1 each)
        // yield (62+1)*31+1 = 1954.
        final int recipeHash = this.recipeId * 31;
        final int idsHash = this.ingredientsIdsInRecipe != null ? Arrays.hashCode(this.ingredientsIdsInRecipe) : 0;
        final int partial = (recipeHash + idsHash) * 31;
        final int codesHash = this.ingredientsCodes != null ? Arrays.hashCode(this.ingredientsCodes) : 0;
        return partial + codesHash;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents rather than the array reference.
        return "ActionRecipeDetailsToShoppinglistAuthDialog(recipeId=" + this.recipeId + ", ingredientsIdsInRecipe=" + Arrays.toString(this.ingredientsIdsInRecipe) + ", ingredientsCodes=" + Arrays.toString(this.ingredientsCodes) + ")";
    }
}
