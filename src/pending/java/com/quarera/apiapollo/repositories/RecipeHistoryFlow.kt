package com.quarera.apiapollo.repositories

import app.api.extensions.subscribeQuery
import com.quarera.accountprovider.user.User
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Emits the user's recipe history. Equal consecutive lists are dropped, and the fallback emits an
 * empty successful list. A history entry with a null recipe throws.
 */
internal class RecipeHistoryFlow(
    private val repository: UserDevicesRemoteRepository,
) : suspend (FlowCollector<Optional<List<RecipeHistoryEntity>>>, User) -> Unit by t@{ scope, user ->
    subscribeQuery(
        apiClient = repository.cacheApiClient,
        query = UserHistoryRecipesSubscription(user.id, 200),
        map = { privateHistoryRecipeView ->
            privateHistoryRecipeView.map { it.recipe!! }
        },
        fallback = { emit(Optional.Success(emptyList())) },
        isConnected = repository.connectivityLiveData,
    ).distinctUntilChanged()
        .collect(scope)
}
