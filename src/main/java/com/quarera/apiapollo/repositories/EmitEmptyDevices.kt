/*
 * Sends a single empty user device list into the receiving collector and returns once it is
 * accepted.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<UserDevice<Device>>>.emitEmptyDevices(): Unit {
  emit(emptyList())
}
