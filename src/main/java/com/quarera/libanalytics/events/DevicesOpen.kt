/*
 * A single shared instance; invoking it writes no keys into the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object DevicesOpen : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
