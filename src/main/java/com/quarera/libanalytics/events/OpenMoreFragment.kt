/*
 * Has no fields, so invoking it writes nothing into the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenMoreFragment: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
