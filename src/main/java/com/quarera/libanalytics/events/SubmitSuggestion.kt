/*
 * Writes the submitted query, lowercased with the default locale, under the "search_query" key.
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import java.util.Locale

class SubmitSuggestion(private val query: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("search_query", query.lowercase(Locale.getDefault()))
    }
}
