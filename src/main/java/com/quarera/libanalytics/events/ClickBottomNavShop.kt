/*
 * An object with an empty invoke; the Bundle passed in gets no entries.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickBottomNavShop : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
