/*
 * A cold flow of recipe-id pages. Each collect subscribes to the favorites flow and sends its
 * lists through a FavoriteIdsCollector, which reads filter and pagination from this instance.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.favorites.UserFavorite
import p.h.t.paging.Pagination
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteIdsFlow(
    private val flow: Flow<List<UserFavorite>>,
    val filter: ContentFilter,
    val pagination: Pagination
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) =
        flow.collect(FavoriteIdsCollector(collector, this))
}
