/*
 * A single shared instance with an empty invoke, so the Bundle gets no keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenEditNotes: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
