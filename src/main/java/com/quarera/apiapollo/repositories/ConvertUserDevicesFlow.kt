/*
 * Wraps a device flow. On each collect, it installs a ConvertUserDevicesCollector that reads
 * apiUserDevices from this instance to build user device lists.
 */
package com.quarera.apiapollo.repositories

import app.graphql.model.UserDevice as ApiUserDevice
import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConvertUserDevicesFlow(
  private val source: Flow<List<Device>>,
  val apiUserDevices: List<ApiUserDevice>
) : Flow<List<UserDevice<Device>>> {

  /**
   * Each call starts a fresh collection of source; apiUserDevices stays the list given at
   * construction.
   */
  override suspend fun collect(collector: FlowCollector<List<UserDevice<Device>>>) {
    source.collect(
      ConvertUserDevicesCollector(
        collector = collector,
        outer = this
      )
    )
  }
}
