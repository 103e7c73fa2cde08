/*
 * Builds a new RecipesSearchDataSource for the same query, repositories and loading-state LiveData
 * on each invoke; since the source keeps its search mode and first-load flags as fields, every
 * created source starts them fresh.
 */
package com.quarera.features.recipes

import androidx.lifecycle.MutableLiveData
import app.history.HistoryRepository
import app.recipes.repo.ListEvent
import app.recipes.repo.RecipeRepository
import app.search2.SearchContentFilter

internal class RecipesSearchDataSourceFactory(
    private val recipesRepository: RecipeRepository,
    private val searchRepository: HistoryRepository,
    private val queriedContentFilter: SearchContentFilter,
    private val loadingState: MutableLiveData<ListEvent>,
) : Function0<RecipesSearchDataSource> {

    override fun invoke(): RecipesSearchDataSource = RecipesSearchDataSource(
        recipesRepository,
        searchRepository,
        queriedContentFilter,
        loadingState
    )
}
