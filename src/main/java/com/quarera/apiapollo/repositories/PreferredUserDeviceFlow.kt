package com.quarera.apiapollo.repositories

import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Each collection watches the user flow and forwards that user's preferred device; the next user
 * ends the last user's device flow.
 */
internal class PreferredUserDeviceFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<UserDevice<Device>?>) -> Unit by { repository.userFlow.flatMapLatest { user -> flow { UserPreferredDeviceCollector(repository, this).emit(user) } }.collect(it) }
