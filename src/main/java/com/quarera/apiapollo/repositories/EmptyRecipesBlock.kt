/*
 * Emits one empty recipe list into the given flow collector each time it is invoked.
 */
package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyRecipesBlock {
    suspend operator fun invoke(collector: FlowCollector<List<Recipe>>) {
        collector.emit(emptyList())
    }
}
