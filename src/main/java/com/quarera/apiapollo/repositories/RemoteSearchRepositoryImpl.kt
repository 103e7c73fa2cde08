/*
 * Serves search suggestions as history items by querying a remote GraphQL endpoint rather than
 * storing past searches. observeHistory builds a suggestion query from device, vendor, locale and
 * the typed text, then hands it to resolveQuery with a transform and a default block. Saving and
 * clearing have no effect.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.resolveQuery
import p.f.a.f.j0.toOptionalInteger
import p.f.a.f.j0.toOptionalIntegerRange
import app.history.HistoryRepository
import app.history.model.HistoryItem
import com.apollographql.apollo.ApolloClient
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import p.h.t.locale.LocaleSettings

class RemoteSearchRepositoryImpl(
    private val connectivityLiveData: ConnectivityLiveData,
    private val localeRepository: LocaleSettings,
    private val quickSearchClient: ApolloClient
) : HistoryRepository {


    /**
     * Remote suggestions keep no history, so nothing is ever cleared.
     */
    override suspend fun clearHistory(): Int = 0


    override fun observeHistory(deviceId: Int?, vendorId: Int?, searchQuery: String, pageSize: Int): Flow<List<HistoryItem>> {
        // Blank input skips the network and emits a single empty list.
        if (searchQuery.isBlank()) {
            return flow { emit(emptyList()) }
        }

        // Each recipe contributes the name of its first translatable field, if any. Repeated names
        // are collapsed, keeping first-seen order. Because limit counts recipes, not names, fewer
        // than pageSize suggestions may come back, and offset 0 means only the first page is read.
        // The default block accepts an empty list.
        return quickSearchClient
            .resolveQuery(
                query = GetSearchSuggestionsQuery(
                    deviceId = deviceId.toOptionalInteger(),
                    vendors = vendorId.toOptionalIntegerRange(),
                    // matches the query anywhere in the name
                    searchString = "%$searchQuery%",
                    locale = localeRepository.getLocale(),
                    limit = pageSize,
                    offset = 0
                ),
                transform = {
                    recipe.mapNotNull { it.translatable_fields.firstOrNull()?.name }.distinct().map { HistoryItem.Relevant(it) }
                },
                default = {
                    accept(emptyList())
                },
                connectivityLiveData
            )
    }

    /**
     * Remote suggestions are not recorded, so this call changes nothing.
     */
    override suspend fun saveQuery(deviceId: Int?, vendorId: Int?, searchQuery: String) {
        // noop
    }
}
