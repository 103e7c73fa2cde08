/*
 * Writes five share parameters into the Bundle; a null deviceId is stored as 0 and a null
 * deviceSlug as "", so all five keys are always set.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class OnShareClick(
    val recipeSlug: String,
    val recipeId: Int,
    val deviceId: Int?,
    val deviceSlug: String?,
    val locale: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("recipe_slug", recipeSlug)
        bundle.putInt("recipe_id", recipeId)
        bundle.putInt("device_id", deviceId ?: 0)
        bundle.putString("device_slug", deviceSlug ?: "")
        bundle.putString("locale", locale)
    }
}
