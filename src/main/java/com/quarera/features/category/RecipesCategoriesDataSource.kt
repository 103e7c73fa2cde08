package com.quarera.features.category

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.filters.ContentRepository
import app.content.filters.RecipeCategory
import p.h.t.paging.Pagination
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class RecipesCategoriesDataSource(
    private val recipesCategoriesRepository: ContentRepository,
    private val userFilter: ContentFilter,
    private val collectionFilter: ContentFilter.CollectionFilter
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Keys are item offsets, so the anchor position serves directly as the refresh key.
        return state.anchorPosition
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, Any> {
        val loadPage = loadParams.key ?: 0
        val list = recipesCategoriesRepository.loadCollectionItems(
            collectionFilter,
            userFilter,
            Pagination(loadParams.loadSize, loadPage)
        ).firstOrNull().orEmpty()

        val prevKey: Int? = loadParams.key
        // A short page ends paging. Otherwise the next offset is key plus loadSize, e.g. null,
        // then 20, then 40 with loadSize 20.
        val nextKey: Int? = if(list.size < loadParams.loadSize){
            null
        } else prevKey?.let { it + loadParams.loadSize } ?: loadParams.loadSize
        return LoadResult.Page(list, prevKey, nextKey)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getPager(
            config: PagingConfig,
            recipesCategoriesRepository: ContentRepository,
            userFilter: ContentFilter,
            collectionFilter: ContentFilter.CollectionFilter
        ): Flow<PagingData<RecipeCategory>> = Pager(
            config,
            pagingSourceFactory = RecipesCategoriesDataSourceFactory(recipesCategoriesRepository, userFilter, collectionFilter)
        ).flow as Flow<PagingData<RecipeCategory>>
    }
}
