package com.quarera.apiapollo.repositories

import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.api.extensions.i

/**
 * Suspends for as long as the upstream favorites flow keeps running.
 */
public suspend fun FlowCollector<Any?>.collectFavorites(
  user: User,
  repository: UserDevicesRemoteRepository
): Unit {
  val subscription = UserFavoritesSubscription(
    user.id
  )
  // distinctUntilChanged drops a value equal to the one just before it, so a repeated identical
  // response reaches this collector only once.
  i.V(
    repository.cacheApiClient,
    subscription,
    ::UserFavoritesOnResponse,
    ::UserFavoritesOnError,
    repository.connectivityLiveData
  )
    .distinctUntilChanged()
    .collect(this)
}
