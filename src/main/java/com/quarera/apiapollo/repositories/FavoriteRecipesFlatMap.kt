/*
 * Picks which recipe flow to collect for a list of favorite recipe ids and pipes it into the given
 * collector. Empty ids yield either popular recipes marked as stubs or a single empty list,
 * depending on showStubs.
 */
package com.quarera.apiapollo.repositories

import p.h.t.paging.Pagination
import app.recipes.repo.FavoriteRecipe
import app.recipes.repo.RecipeRepository
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class FavoriteRecipesFlatMap(
    private val repository: RecipesRemoteRepository,
    private val showStubs: Boolean,
    private val filter: ContentFilter,
    private val pagination: Pagination
) {
    suspend operator fun invoke(collector: FlowCollector<List<FavoriteRecipe>>, list: List<Int>) {
        when {
            // With no ids and stubs enabled, it requests the default first page of popular recipes
            // for the filter, with an empty list and a no-op sink, and wraps the result as stubs.
            list.isEmpty() && showStubs -> {
                with(repository) {
                    getPopularRecipes(filter, emptyList(), RecipeRepository.DEFAULTS.DEFAULT_PAGE, PopularRecipesNoopSink)
                        .run(::StubFavoriteRecipesFlow)
                }
            }
            // Emits exactly one empty list, so the collector still receives a value.
            list.isEmpty() && !showStubs -> flowOf(emptyList<FavoriteRecipe>())
            else -> with(repository) {
                // Non-empty ids use the caller's pagination, unlike the stub branch's fixed
                // default page.
                getRecipes(list, filter, pagination, EmptyListSink)
                    .run(::FavoriteRecipesFlow)
            }
        }.collect(collector)
    }
}
