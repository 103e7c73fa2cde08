/*
 * Describes one navigation action that opens the favorite-removal dialog from recipe details and
 * carries a single int recipe id. The navigation controller reads getActionId to find the action
 * in the graph and getArguments for the destination's arguments. equals and hashCode make two
 * instances with the same id count as the same direction.
 */
package app.navigation.recipes.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmond.R;

public final class ActionRecipeDetailsToFavoriteRemoveDialog implements NavDirections {
    public final int recipeId;

    @Override
    public Bundle getArguments() {
        final Bundle arguments = new Bundle();
        arguments.putInt("recipeId", this.recipeId);
        return arguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_recipe_details_to_favorite_remove_dialog;
    }

    /**
     * With no id given, -1 goes into the arguments under "recipeId".
     */
    public ActionRecipeDetailsToFavoriteRemoveDialog() {
        this(-1);
    }

    public ActionRecipeDetailsToFavoriteRemoveDialog(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionRecipeDetailsToFavoriteRemoveDialog) {
                ActionRecipeDetailsToFavoriteRemoveDialog that = (ActionRecipeDetailsToFavoriteRemoveDialog) other;
                if (this.recipeId == that.recipeId) {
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
        // The id itself is the hash, so instances that are equal by id always share a hash.
        return this.recipeId;
    }

    @Override
    public String toString() {
        return "ActionRecipeDetailsToFavoriteRemoveDialog(recipeId=" + this.recipeId + ")";
    }
}
