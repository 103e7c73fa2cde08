/*
 * Wraps a collector of FavoriteRecipe lists so it accepts Recipe lists, pairing each recipe with
 * true to mark it as a stub.
 */
package com.quarera.apiapollo.repositories

import app.recipes.repo.FavoriteRecipe
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.FlowCollector

internal class StubFavoriteRecipesCollector(
    private val collector: FlowCollector<List<FavoriteRecipe>>
) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) = value.map { FavoriteRecipe(it, true) }
        .let { collector.emit(it) }
}
