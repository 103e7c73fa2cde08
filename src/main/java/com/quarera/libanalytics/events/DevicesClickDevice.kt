/*
 * Writes the non-null deviceId under "device_id", so that key is always present.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class DevicesClickDevice(private val deviceId: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("device_id", deviceId)
    }
}
