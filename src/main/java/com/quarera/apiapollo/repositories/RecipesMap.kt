/*
 * Adapts a flow of favorite-recipe lists into a flow of plain recipe lists by taking each entry's
 * recipe, so order and size are kept.
 */
package com.quarera.apiapollo.repositories

import app.recipes.repo.FavoriteRecipe
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecipesMap(private val upstream: Flow<List<FavoriteRecipe>>) : Flow<List<Recipe>> {

    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<List<Recipe>>) :
        FlowCollector<List<FavoriteRecipe>> {

        /**
         * Mapping runs on each emission while the upstream is being collected.
         */
        override suspend fun emit(value: List<FavoriteRecipe>) {
            downstream.emit(value.map { it.recipe })
        }
    }
}
