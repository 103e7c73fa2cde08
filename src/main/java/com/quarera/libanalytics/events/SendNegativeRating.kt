/*
 * A parameterless function object that writes nothing into the given Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object SendNegativeRating : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
