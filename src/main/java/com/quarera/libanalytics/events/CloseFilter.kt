/*
 * A single shared instance whose invoke leaves the Bundle exactly as given.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object CloseFilter : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}

}
