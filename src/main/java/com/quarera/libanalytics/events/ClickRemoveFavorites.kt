/*
 * A parameterless function object that adds no keys to the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickRemoveFavorites: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
