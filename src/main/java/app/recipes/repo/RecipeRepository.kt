/*
 * Recipe queries returned as flows: searches by text or by several filters, a count, details by
 * id, an active-filters check and favorites, each narrowed by a content filter.
 */
package app.recipes.repo

import kotlinx.coroutines.flow.Flow

import com.quarera.features.filters.ContentFilter
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeDetails

import p.h.t.paging.Pagination

interface RecipeRepository {
  fun searchRecipes(filter: ContentFilter, query: String, pagination: Pagination): Flow<List<Recipe>>

  /**
   * Takes the same arguments as searchRecipes but with the query first; fetchWithDefaults passes a
   * collection id ("popular", "new", "history") here as the query.
   */
  fun searchRecipesByQuery(query: String, filter: ContentFilter, pagination: Pagination): Flow<List<Recipe>>

  fun searchRecipesPaged(filter: ContentFilter, query: String, pagination: Pagination): Flow<List<Recipe>>

  fun searchRecipesFiltered(filter: ContentFilter, filters: List<ContentFilter>,
      pagination: Pagination): Flow<List<Recipe>>

  fun countRecipes(filter: ContentFilter): Flow<Int>

  fun getRecipeDetails(ids: List<Int>): Flow<List<RecipeDetails>>

  fun hasActiveFilters(filters: List<ContentFilter>): Flow<Boolean>

  fun getFavorites(filter: ContentFilter): Flow<List<FavoriteRecipe>>

  companion object DEFAULTS {
      // The page fetchWithDefaults uses when no pagination is given.
      val DEFAULT_PAGE = Pagination(10, 0)
  }
}
