/*
 * Adds "device_id" only when deviceId is non-null; a null leaves the Bundle unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class SelectedDeviceFilter(private val deviceId: Int?): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        deviceId?.let {
            bundle.putInt("device_id", it)
        }
    }
}
