/*
 * Stores the suggestion text under "search_query", lowercased with the device's default locale.
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import java.util.Locale

class ClickSuggestion(private val query: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("search_query", query.lowercase(Locale.getDefault()))
    }
}
