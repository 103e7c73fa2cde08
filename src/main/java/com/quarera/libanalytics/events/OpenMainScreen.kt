/*
 * A parameterless function object; its invoke is a no-op on the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenMainScreen : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
