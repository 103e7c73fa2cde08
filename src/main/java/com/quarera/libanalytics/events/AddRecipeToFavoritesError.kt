/*
 * Writes recipeId under "recipe_id", the same key the non-error favorites event uses.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class AddRecipeToFavoritesError(val recipeId: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
