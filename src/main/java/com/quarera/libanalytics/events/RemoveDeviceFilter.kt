/*
 * Puts the non-null deviceId into the Bundle under "device_id", so the key is always written.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class RemoveDeviceFilter(private val deviceId: Int): (Bundle) -> Unit  {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("device_id", deviceId)
    }
}
