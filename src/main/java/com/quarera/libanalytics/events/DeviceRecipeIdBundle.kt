/*
 * Writes recipe id and device id into the Bundle, storing 0 when deviceId is null.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class DeviceRecipeIdBundle(
    val recipeId: Int,
    val deviceId: Int?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putInt("recipe_id", recipeId)
        bundle.putInt("device_id", deviceId ?: 0)
    }
}
