/*
 * A parameterless function object that adds no entries to the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object MoreClickUnauthorized: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
