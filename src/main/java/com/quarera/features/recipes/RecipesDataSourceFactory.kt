/*
 * Builds a fresh RecipesDataSource holding the same repository and filters on each invoke, so it
 * fits where a () -> PagingSource factory is expected.
 */
package com.quarera.features.recipes

import app.recipes.repo.RecipeRepository
import com.quarera.features.filters.ContentFilter

internal class RecipesDataSourceFactory(
    private val recipesRepository: RecipeRepository,
    private val userFilter: ContentFilter,
    private val tagFilters: List<ContentFilter>,
) : Function0<RecipesDataSource> {

    override fun invoke(): RecipesDataSource = RecipesDataSource(
        recipesRepository,
        userFilter,
        tagFilters,
    )
}
