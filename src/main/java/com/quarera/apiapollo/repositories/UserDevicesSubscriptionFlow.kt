/*
 * Subscribes to a user's devices and forwards them, converted by the repository, to the given
 * collector. Before conversion, each update's device fragments are deduplicated by id, keeping the
 * first entry for each id.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.subscribeQuery
import p.h.devices.UserDevice
import com.quarera.features.devices.Device
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest cancels an unfinished conversion when a newer device list arrives, so an older
 * list's results stop once a newer one comes in.
 */
internal class UserDevicesSubscriptionFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<List<UserDevice<Device>>>, User) -> Unit by t@{ scope, user ->
    repository.subscriptionApiClient.subscribeQuery(
        subscription = GetUserDevicesSubscription(user.id),
        transform = {
            private_UserDevice.map { it.fragments.userDevice }
        },
        default = { accept(emptyList()) },
        connectivity = repository.connectivityLiveData,
    )
        .flatMapLatest { repository.convertUserDevices(it.distinctBy { it.id }) }
        .collect(scope)
}
