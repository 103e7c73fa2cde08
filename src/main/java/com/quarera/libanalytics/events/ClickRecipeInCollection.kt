/*
 * Writes recipeId into the Bundle under "recipe_id"; the value is a non-null Int, so the key is
 * always set.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class ClickRecipeInCollection(val recipeId : Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
    }
}
