package com.quarera.apiapollo.repositories

import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection watches the user flow and forwards that user's preferred device.
 */
internal class PreferredUserDeviceFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<UserDevice<Device>?>) -> Unit by { repository.userFlow.collect(UserPreferredDeviceCollector(repository, it)) }
