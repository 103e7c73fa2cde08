/*
 * Loads filtered recipes page by page for Paging, where each key is the offset of a page's first
 * item. A short page gets a feedback item appended and ends paging, and endReached stays set for
 * the rest of this source.
 */
package com.quarera.features.recipes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import p.h.t.paging.Pagination
import app.recipes.repo.FeedBackItem
import app.recipes.repo.RecipeRepository
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.flow.firstOrNull

internal class RecipesDataSource(
    private val recipesRepository: RecipeRepository,
    private val userFilter: ContentFilter,
    private val tagFilters: List<ContentFilter>
) : PagingSource<Int, Any>() {

    private var endReached = false

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val key = params.key
        // A prepend with key 10 and load size 24 starts at offset 0 and, by the next line, fetches
        // only the 10 items before the key.
        val start = if (params is LoadParams.Prepend) (params.key - params.loadSize).coerceAtLeast(0) else key ?: 0
        val loadSize = if (params is LoadParams.Prepend) params.key - start else params.loadSize

        var data: List<Any> = recipesRepository.searchRecipesFiltered(
            userFilter,
            tagFilters,
            Pagination(loadSize, start)
        ).firstOrNull() ?: emptyList()

        // A short page means the end of the list: append the feedback item once
        if (data.size < loadSize) {
            data = data + FeedBackItem(true)
            endReached = true
        }

        val nextKey = when {
            // The appended item makes a short page one longer: with load size 20, 15 results plus
            // the item give 16, below 21, so nextKey is null.
            data.size < if (endReached) loadSize + 1 else loadSize -> null
            key == null -> loadSize
            else -> start + loadSize
        }

        return LoadResult.Page(data, if (start > 0) start else null, nextKey)
    }
}
