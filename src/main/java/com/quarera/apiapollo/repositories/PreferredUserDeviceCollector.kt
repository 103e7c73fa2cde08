/*
 * Forwards each user device unchanged to the wrapped downstream collector, with no filtering,
 * mapping or buffering in between.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector

internal class PreferredUserDeviceCollector(
  private val downstream: FlowCollector<UserDevice<Device>>
) : FlowCollector<UserDevice<Device>> {

  override suspend fun emit(value: UserDevice<Device>) {
    downstream.emit(value)
  }
}
