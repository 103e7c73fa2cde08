/*
 * Adds no parameters; calling invoke is a no-op on the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickBottomNavMore : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
