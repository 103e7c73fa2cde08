/*
 * A single shared instance that adds no keys, so the given Bundle stays unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object AddToShoppingList: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
