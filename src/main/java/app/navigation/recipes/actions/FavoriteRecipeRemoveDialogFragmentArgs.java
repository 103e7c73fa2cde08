/*
 * Holds the single recipe id argument of the remove-favorite dialog and reads it from a Bundle.
 * Both the no-argument constructor and fromBundle use -1 when no id was given.
 */
package app.navigation.recipes.actions;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRecipeRemoveDialogFragmentArgs {
    public final int recipeId;

    public FavoriteRecipeRemoveDialogFragmentArgs() {
        this(-1);
    }

    public static final FavoriteRecipeRemoveDialogFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(FavoriteRecipeRemoveDialogFragmentArgs.class.getClassLoader());
        // A missing recipeId does not throw. It yields -1, the same value the no-argument
        // constructor sets.
        if (bundle.containsKey("recipeId")) {
            i = bundle.getInt("recipeId");
        } else {
            i = -1;
        }
        return new FavoriteRecipeRemoveDialogFragmentArgs(i);
    }

    public FavoriteRecipeRemoveDialogFragmentArgs(int i) {
        this.recipeId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteRecipeRemoveDialogFragmentArgs) {
                if (this.recipeId == ((FavoriteRecipeRemoveDialogFragmentArgs) obj).recipeId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so an object built with the default hashes to -1.
        return this.recipeId;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("FavoriteRecipeRemoveDialogFragmentArgs(recipeId=");
        o.append(this.recipeId);
        o.append(")");
        return o.toString();
    }
}
