/*
 * Adds no parameters: the passed Bundle comes back with no new keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickFilterApply: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
