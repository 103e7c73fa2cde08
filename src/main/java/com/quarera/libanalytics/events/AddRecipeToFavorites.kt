/*
 * Puts the recipe id into the passed Bundle under "recipe_id".
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class AddRecipeToFavorites(val recipeId: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
