/*
 * Has no fields, so its empty invoke leaves the Bundle unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object DevicesSuccessAdded: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
