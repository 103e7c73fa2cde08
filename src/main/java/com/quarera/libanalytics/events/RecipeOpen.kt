/*
 * Writes the private recipeId into the Bundle under the "recipe_id" key.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class RecipeOpen(private val recipeId: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
