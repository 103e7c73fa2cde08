/*
 * Stores the private recipeId under "recipe_id"; the key is always written.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class RemoveRecipeFromFavorites(private val recipeId : Int): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
