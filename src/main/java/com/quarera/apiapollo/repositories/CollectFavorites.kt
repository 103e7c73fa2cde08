/*
 * Builds a favorites subscription keyed by the user's id and passes it to subscribeQuery on the
 * repository's subscription client, with the mapper, sender and connectivity data. It then
 * forwards results into this collector until the stream ends.
 */
package com.quarera.apiapollo.repositories

import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import p.f.a.f.j0.subscribeQuery

internal suspend fun FlowCollector<Any?>.collectFavorites(
  user: User,
  repository: UserDevicesRemoteRepository
): Unit {
  val subscription = UserFavoritesSubscription(
    user.id
  )
  repository.subscriptionApiClient.subscribeQuery(
    subscription,
    UserFavoritesMapper,
    EmptyFavoritesSender,
    repository.connectivityLiveData
  )
    .distinctUntilChanged()
    .collect(this)
}
