/*
 * A single shared instance whose invoke writes nothing into the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenSplash: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
