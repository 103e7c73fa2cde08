package com.quarera.apiapollo.repositories

import app.api.extensions.subscribeQuery
import app.devices.UserDevice
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Devices sharing an id are reduced to the first occurrence before conversion. flatMapLatest
 * cancels an unfinished conversion once a newer list arrives.
 */
internal class UserDevicesSubscriptionFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<Optional<List<UserDevice>>>, User) -> Unit by t@{ scope, user ->
    subscribeQuery(
        apiClient = repository.cacheApiClient,
        query = GetUserDevicesSubscription(user.id),
        map = { devices ->
            devices.map(GetUserDevicesSubscription.PrivateUserDevice::device)
        },
        fallback = { emit(Optional.Success(emptyList())) },
        isConnected = repository.connectivityLiveData,
    )
        .flatMapLatest { repository.convertUserDevices(it.distinctBy { it.id }) }
        .collect(scope)
}
