/*
 * A single shared instance whose invoke is a no-op on the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickNoButtonRating : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {}
}
