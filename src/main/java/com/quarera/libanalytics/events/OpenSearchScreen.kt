/*
 * An object with an empty invoke, so no parameters are written.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenSearchScreen : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
