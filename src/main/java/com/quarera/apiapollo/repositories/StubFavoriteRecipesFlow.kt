/*
 * A cold flow that on each collect subscribes to the recipe flow and maps every emitted list
 * through StubFavoriteRecipesCollector, marking recipes with true.
 */
package com.quarera.apiapollo.repositories

import app.recipes.repo.FavoriteRecipe
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StubFavoriteRecipesFlow(
    private val flow: Flow<List<Recipe>>
) : Flow<List<FavoriteRecipe>> {
    override suspend fun collect(collector: FlowCollector<List<FavoriteRecipe>>) =
        flow.collect(StubFavoriteRecipesCollector(collector))
}
