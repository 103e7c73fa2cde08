/*
 * A single shared instance that adds no entries to the supplied Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenOnboarding: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
