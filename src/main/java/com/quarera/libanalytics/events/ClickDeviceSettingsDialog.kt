/*
 * A single shared instance; invoking it leaves the Bundle unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickDeviceSettingsDialog: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
