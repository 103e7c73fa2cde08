package com.quarera.apiapollo.repositories

import app.devices.UserDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection watches the user flow and forwards that user's preferred device.
 */
internal class PreferredUserDeviceFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend FlowCollector<UserDevice?>.() -> Unit by { repository.userFlow.collect(PreferredUserDeviceCollector(repository, this)) }
