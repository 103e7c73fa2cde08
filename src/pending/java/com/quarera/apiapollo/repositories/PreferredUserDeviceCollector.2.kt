package com.quarera.apiapollo.repositories

import app.api.extensions.watchQueryWithDefaults
import app.devices.UserDevice
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

/**
 * For every user, combines the user's devices with the preferred device id and emits
 * the device whose id matches the preferred one, or null when there is none.
 */
@FlowPreview
@ExperimentalCoroutinesApi
internal class PreferredUserDeviceCollector(
    private val repository: UserDevicesRemoteRepository,
    private val downstream: FlowCollector<UserDevice?>,
) : FlowCollector<User> {

    /**
     * Collecting the combined flow suspends here, so the next user from upstream is handled only
     * after this user's flow completes.
     */
    override suspend fun emit(value: User) {
        val userId = value.id
        // The fallback gives an empty device list, so downstream sees "no preferred device" rather
        // than an error.
        val observableQuery = repository.cacheApiClient.watchQueryWithDefaults(
            query = GetUserDevicesQuery(userId),
            map = {
                privateUserDevices.map { it.device.fragment }
            },
            fallback = { accept(emptyList()) },
        )

        // Emitting an empty list first lets combine produce null at once, instead of waiting for
        // the first query result.
        val observableDevices = observableQuery
            .flatMapLatest { userDeviceSubscriptions ->
                // duplicates of the same device id are dropped before conversion
                val result = repository.convertUserDevices(
                    deviceList = userDeviceSubscriptions.distinctBy { it.deviceId },
                )
                result
            }
            .distinctUntilChanged()
            .onStart { emit(emptyList()) }

        // Repeated identical ids are dropped so the same device lookup is not redone.
        val updatePreference = repository.preferredDeviceId.asFlow().distinctUntilChanged()

        // A null preferred id, or an id matching no device, always yields null.
        combine(
            observableDevices,
            updatePreference,
        ) { userDevices, preferredDeviceId ->
            userDevices.firstOrNull { preferredDeviceId != null && it.id == preferredDeviceId }
        }.collect(downstream)
    }
}
