/*
 * Turns each upstream list of recipe links into a paged list of recipe ids, keeping only links for
 * the filter's device when one is set. Nothing runs until collect subscribes to the upstream.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.paginate
import p.h.t.paging.Pagination
import p.h.devices.links.RecipeLink
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryRecipesMap(
    private val upstream: Flow<List<RecipeLink>>,
    private val filter: ContentFilter,
    private val pagination: Pagination,
) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(Collector(collector))
    }

    private inner class Collector(private val downstream: FlowCollector<List<Int>>) :
        FlowCollector<List<RecipeLink>> {

        override suspend fun emit(value: List<RecipeLink>) {
            val filterId = filter.deviceId
            // A null device id leaves the list unfiltered.
            val filtered = when {
                filterId != null -> value.filter { it.deviceId == filterId }
                else -> value
            }
            // distinct keeps first occurrences, so ids [3, 5, 3] become [3, 5] before paging.
            downstream.emit(filtered.map { it.recipeId }.distinct().paginate(pagination))
        }
    }
}
