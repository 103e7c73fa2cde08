/*
 * A parameterless function object: invoke adds no keys to the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickBuyInSkymarket : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}

}
