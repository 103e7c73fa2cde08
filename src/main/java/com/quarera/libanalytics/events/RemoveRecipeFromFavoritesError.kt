/*
 * Writes recipeId under "recipe_id", the same key the non-error removal event uses.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class RemoveRecipeFromFavoritesError(private val recipeId : Int): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
