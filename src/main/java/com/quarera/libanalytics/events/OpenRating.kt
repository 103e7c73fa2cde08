/*
 * A parameterless object; calling invoke leaves the Bundle exactly as given.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenRating : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
