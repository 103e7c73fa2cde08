/*
 * Resolves a list of recipe ids to recipes through the remote repository and streams every
 * resulting list into the caller's collector.
 */
package com.quarera.apiapollo.repositories

import p.h.t.paging.Pagination
import com.quarera.features.filters.ContentFilter
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class HistoryRecipesFlatMapLatest(
    private val repository: RecipesRemoteRepository,
    private val filter: ContentFilter,
    private val pagination: Pagination,
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<Recipe>>,
        favOrNotIds: List<Int>,
    ) {
        // With no ids, one empty list is emitted and the repository is never called.
        when {
            favOrNotIds.isEmpty() -> flowOf(emptyList<Recipe>())
            else -> repository.getRecipes(favOrNotIds, filter, pagination, EmptyListSink)
        }.collect(collector)
    }
}
