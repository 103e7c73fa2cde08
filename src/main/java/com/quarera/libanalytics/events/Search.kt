/*
 * Puts the query into "search_query", lowercased with the default locale, so "Soup" becomes
 * "soup".
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import java.util.Locale

class Search(private val query: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("search_query", query.lowercase(Locale.getDefault()))
    }
}
