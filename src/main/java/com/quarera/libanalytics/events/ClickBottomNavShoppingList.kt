/*
 * A single shared instance that writes nothing into the supplied Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickBottomNavShoppingList : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
