package com.quarera.apiapollo.repositories

import p.f.a.f.j0.watchQuery
import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import com.quarera.accountprovider.account.asFlow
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
internal class UserPreferredDeviceCollector(
    private val repository: UserDevicesRemoteRepository,
    private val downstream: FlowCollector<UserDevice<Device>?>,
) : FlowCollector<User> {

    /**
     * Collecting the combined flow suspends here until it is cancelled; PreferredUserDeviceFlow
     * cancels it when the next user comes.
     */
    override suspend fun emit(value: User) {
        val userId = value.id
        // The fallback gives an empty device list, so downstream sees "no preferred device" rather
        // than an error.
        val observableQuery = repository.subscriptionApiClient.watchQuery(
            query = GetUserDevicesQuery(userId),
            transform = {
                private_UserDevice.map { it.fragments.userDevice }
            },
            default = { accept(emptyList()) },
        )

        // Emitting an empty list first lets combine produce null at once, instead of waiting for
        // the first query result.
        val observableDevices = observableQuery
            .flatMapLatest { userDeviceSubscriptions ->
                // duplicates of the same device id are dropped before conversion
                val result = repository.convertUserDevices(
                    userDevices = userDeviceSubscriptions.distinctBy { it.device_id },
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
