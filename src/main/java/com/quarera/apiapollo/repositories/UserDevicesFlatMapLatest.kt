/*
 * Drops devices that repeat a device_id, then streams the repository's converted result into the
 * calling collector.
 */
package com.quarera.apiapollo.repositories

import app.graphql.model.UserDevice
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any>.collectDistinctUserDevices(repository: UserDevicesRemoteRepository, upstreamValue: MutableList<UserDevice>) {
  val distinctDevicesSet = HashSet<Int>()
  val distinctUserDevices = arrayListOf<UserDevice>()
  upstreamValue.forEach { userDevice ->
    if (distinctDevicesSet.add(userDevice.device_id)) {
      distinctUserDevices.add(userDevice)
    }
  }
  distinctUserDevices.let { repository.convertUserDevices(it) }
      .collect(this)
}
