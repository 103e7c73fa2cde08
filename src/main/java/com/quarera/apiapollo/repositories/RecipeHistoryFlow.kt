/*
 * Subscribes to a user's recipe history and forwards it as a list of recipe links to the given
 * collector. Each update's history rows are mapped through toRecipeLink, and a list equal to the
 * previous one is dropped.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.subscribeQuery
import p.f.a.f.j0.toRecipeLink
import p.h.devices.links.RecipeLink
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collecting suspends for as long as the subscription flow runs, so the caller's collector
 * receives each distinct list in order.
 */
internal class RecipeHistoryFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<List<RecipeLink>>, User) -> Unit by t@{ scope, user ->
    repository.subscriptionApiClient.subscribeQuery(
        subscription = UserHistoryRecipesSubscription(user.id, 200),
        transform = {
            private_UserHistoryRecipes.map { it.toRecipeLink() }
        },
        default = { accept(emptyList()) },
        connectivity = repository.connectivityLiveData,
    ).distinctUntilChanged()
        .collect(scope)
}
