/*
 * Converts each emitted list of devices into user devices. Every API user device held by the outer
 * flow is paired with the device that has the same id, and the result is emitted downstream.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector

internal class ConvertUserDevicesCollector(
  private val collector: FlowCollector<List<UserDevice<Device>>>,
  private val outer: ConvertUserDevicesFlow
) : FlowCollector<List<Device>> {

  override suspend fun emit(value: List<Device>) {
    // If two devices share an id, the later one wins; for example, [A(id 1), B(id 1)] maps id 1 to
    // B.
    val devicesMap = value.associateBy { it.deviceId }
    val converted = mutableListOf<UserDevice<Device>>()
    // Output order follows outer.apiUserDevices, not the order of the emitted list.
    for (apiUserDevice in outer.apiUserDevices) {
      // user devices whose device is not in the emitted list are skipped
      val deviceObject = devicesMap[apiUserDevice.device_id] ?: continue
      val userDevice = UserDevice(
        apiUserDevice.id,
        apiUserDevice.name,
        deviceObject
      )
      converted += userDevice
    }
    // Emits even when nothing matched, so an empty list still reaches the collector.
    collector.emit(converted)
  }
}
