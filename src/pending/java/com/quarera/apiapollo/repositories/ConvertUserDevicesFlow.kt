package com.quarera.apiapollo.repositories

import app.core.api.ApiUserDevice
import app.core.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This flow is cold: each collect call collects source again, and each source emission produces
 * one converted list.
 */
internal class ConvertUserDevicesFlow(
  private val source: Flow<List<Device>>,
  val apiUserDevices: List<ApiUserDevice>
) : Flow<List<UserDevice<Device>>> {

  override suspend fun collect(collector: FlowCollector<List<UserDevice<Device>>>) {
    source.collect(
      ConvertUserDevicesCollector(
        collector = collector,
        outer = this
      )
    )
  }
}
