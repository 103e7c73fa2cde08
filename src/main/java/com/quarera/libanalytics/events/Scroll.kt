/*
 * A stateless object whose invoke adds nothing to the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object Scroll: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
