/*
 * Pages collection items from the content repository by item offset, so each key is the index of a
 * page's first item, not a page number. The Pager built in the companion object gets a fresh
 * source from the factory. Every load passes both filters and a Pagination of size and offset to
 * the repository.
 */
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
        return state.anchorPosition
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, Any> {
        // On prepend the key is the current page's start offset, so this loads the items just
        // before it, clamped at zero: key 30 with loadSize 20 starts at 10, and key 10 starts at
        // 0.
        val loadPage = if (loadParams is LoadParams.Prepend) (loadParams.key - loadParams.loadSize).coerceAtLeast(0) else loadParams.key ?: 0
        // A clamped prepend is trimmed to stop at the key, so key 10 with loadSize 20 gives offset
        // 0 and size 10 and the pages do not overlap.
        val loadSize = if (loadParams is LoadParams.Prepend) loadParams.key - loadPage else loadParams.loadSize
        // Only the first emission of the repository flow is used, and a flow that emits nothing or
        // emits null gives an empty page.
        val list = recipesCategoriesRepository.loadCollectionItems(
            collectionFilter,
            userFilter,
            Pagination(loadSize, loadPage)
        ).firstOrNull().orEmpty()

        // The page's own offset is the prepend key, so a page at offset 0 has nothing before it.
        val prevKey: Int? = if (loadPage > 0) loadPage else null
        // A short page ends paging. Otherwise the next offset is the page's offset plus loadSize,
        // e.g. 20, then 40 with loadSize 20.
        val nextKey: Int? = if(list.size < loadParams.loadSize){
            null
        } else loadPage + loadSize
        return LoadResult.Page(list, prevKey, nextKey)
    }

    companion object {
        /**
         * The source is typed to Any, so the flow is cast unchecked, and no element is checked to
         * be a RecipeCategory here.
         */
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
