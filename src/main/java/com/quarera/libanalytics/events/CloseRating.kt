/*
 * A parameterless object with an empty invoke, so it adds no keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object CloseRating : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
