/*
 * Supplies a cached, paged flow of recipe categories for the filters stored under "tags" in the
 * saved state. The filters are split into a user filter and a collection filter, which are passed
 * with the repository to RecipesCategoriesDataSource's pager. connectivityLiveData is exposed for
 * the fragment's connection UI.
 */
package com.quarera.screens.categories

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.content.filters.ContentRepository
import app.content.filters.RecipeCategory
import com.quarera.features.category.RecipesCategoriesDataSource
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.features.offline.ConnectivityLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class RecipesCategoriesViewModel @ViewModelInject constructor(
    private val recipeCategoriesRepository: ContentRepository,
    val connectivityLiveData: ConnectivityLiveData,
    @Assisted state: SavedStateHandle
) : ViewModel() {

    /**
     * If "tags" is missing or is not a ContentFilters, as? yields null and !! throws while the
     * view model is being constructed.
     */
    private val contentFilters: List<ContentFilter> = (state.get<Any>("tags") as? ContentFilters)!!.filters

    /**
     * flowOf emits one list, so flatMapMerge produces a single pager flow. cachedIn keeps loaded
     * pages in viewModelScope, so a recreated view gets them again.
     */
    var categoriesFlow: Flow<PagingData<RecipeCategory>> =
        flowOf(contentFilters).flatMapMerge { createPagerFlow(it) }
            .cachedIn(viewModelScope)

    private fun createPagerFlow(contentFilters: List<ContentFilter>): Flow<PagingData<RecipeCategory>> {
        // The first load uses DEFAULT_PAGE.limit items and each later page uses 30 items.
        val pagingConfig = PagingConfig(
            pageSize = 30,
            initialLoadSize = initialLoadSize,
            enablePlaceholders = false
        )

        // first throws if no device filter or no-filter exists. The cast below throws if there is
        // no CollectionFilter.
        val userFilter =
            contentFilters.first { it is ContentFilter.DeviceFilter || it is ContentFilter.NoFilter }
        val collectionFilter =
            contentFilters.find { it is ContentFilter.CollectionFilter } as ContentFilter.CollectionFilter
        return RecipesCategoriesDataSource.getPager(
            config = pagingConfig,
            recipesCategoriesRepository = recipeCategoriesRepository,
            userFilter = userFilter,
            collectionFilter = collectionFilter
        )
    }

    companion object {
        val initialLoadSize = ContentRepository.DEFAULT_PAGE.limit
    }
}
