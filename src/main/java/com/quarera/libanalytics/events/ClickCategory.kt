/*
 * Stores the category type string in the Bundle under "type".
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class ClickCategory(private val type: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("type", type)
    }
}
