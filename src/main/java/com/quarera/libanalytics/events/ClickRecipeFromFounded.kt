/*
 * Fills the Bundle with recipe id, position, device id (null stored as 0) and search query
 * lowercased with the default locale, so "Pasta" becomes "pasta".
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import java.util.Locale

class ClickRecipeFromFounded(
    val recipeId : Int,
    val deviceId : Int?,
    val searchQuery : String,
    val position: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
        bundle.putInt("device_id", deviceId ?: 0)
        bundle.putString("search_query", searchQuery.lowercase(Locale.getDefault()))
        bundle.putInt("position", position)
    }
}
