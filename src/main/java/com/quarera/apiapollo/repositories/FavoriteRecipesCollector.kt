/*
 * Wraps a collector of FavoriteRecipe lists so it accepts Recipe lists, pairing each recipe with
 * false, where the stub collector uses true.
 */
package com.quarera.apiapollo.repositories

import app.recipes.repo.FavoriteRecipe
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteRecipesCollector(
    private val collector: FlowCollector<List<FavoriteRecipe>>
) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) = value.map { FavoriteRecipe(it, false) }
        .let { collector.emit(it) }
}
