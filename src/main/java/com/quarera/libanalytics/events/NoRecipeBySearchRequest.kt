/*
 * Stores the query, lowercased with the default locale, under "search_query", and the device id,
 * writing 0 when deviceId is null.
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import java.util.Locale

class NoRecipeBySearchRequest(val query: String, val deviceId: Int?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("search_query", query.lowercase(Locale.getDefault()))
        bundle.putInt("device_id", deviceId?:0)
    }

}
