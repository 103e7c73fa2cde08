/*
 * A stateless function object that leaves the Bundle exactly as it was given.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickBottomNavMain : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
