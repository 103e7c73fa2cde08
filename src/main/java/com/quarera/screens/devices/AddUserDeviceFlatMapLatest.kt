/*
 * Streams the repository's updateDevice results for the device's id and given name, passing true,
 * into the supplied collector.
 */
package com.quarera.screens.devices

import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserDevicesViewModel.addUserDeviceFlatMapLatest(
    it: FlowCollector<Boolean>,
    device: Device,
    name: String
) = userDeviceRepository.updateDevice(device.deviceId, name, true).collect(it)
