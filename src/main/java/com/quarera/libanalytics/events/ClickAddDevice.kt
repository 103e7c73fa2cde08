/*
 * A stateless object whose invoke leaves the supplied Bundle untouched and adds no parameters.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickAddDevice: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
