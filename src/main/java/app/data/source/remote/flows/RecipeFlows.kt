@file:JvmName("RecipeFlows")

package app.data.source.remote.flows

import app.recipes.repo.RecipeRepository
import com.quarera.features.filters.ContentFilter
import com.quarera.features.recipes.Recipe
import kotlinx.coroutines.flow.Flow
import p.h.t.paging.Pagination

/**
 * The recipes of a collection ("popular", "new", "history"), by default the first page.
 */
fun RecipeRepository.fetchWithDefaults(
    collectionId: String,
    filter: ContentFilter,
    pagination: Pagination = RecipeRepository.DEFAULT_PAGE
): Flow<List<Recipe>> = searchRecipesByQuery(collectionId, filter, pagination)
