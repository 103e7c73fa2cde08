/*
 * Pages search results for one query by item offset, appending only. A blank query loads popular
 * recipes; otherwise it searches by name and, when a name page comes back short and the filter has
 * a device id, switches to a search by description from offset 0. The mode, endReached and
 * hasLoadedOnce persist across loads of one instance. The first page with real recipes posts Retry
 * and saves the query; an empty result posts Refresh.
 */
package com.quarera.features.recipes

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.history.HistoryRepository
import p.h.t.paging.Pagination
import app.recipes.repo.FeedBackItem
import app.recipes.repo.ListEvent
import app.recipes.repo.RecipeRepository
import app.search2.SearchContentFilter
import kotlinx.coroutines.flow.firstOrNull

class RecipesSearchDataSource(
    private val recipesRepository: RecipeRepository,
    private val searchRepository: HistoryRepository,
    private val queriedContentFilter: SearchContentFilter,
    private val loadingState: MutableLiveData<ListEvent>,
) : PagingSource<Int, Any>() {

    private var endReached = false

    /**
     * Only BY_NAME ever changes, and only to BY_DESCRIPTION; a blank query stays on popular
     * results for the life of the source.
     */
    private var currentLoading: CURRENT_LOADING = if (queriedContentFilter.query.isBlank()) {
        CURRENT_LOADING.BY_POPULARITY
    } else {
        CURRENT_LOADING.BY_NAME
    }

    private var hasLoadedOnce = false

    /**
     * Null makes a refresh load from the first page, with key null and offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val key = params.key
        val loadSize = params.loadSize

        var data: List<Any> = when (this.currentLoading) {
            CURRENT_LOADING.BY_NAME -> recipesRepository.searchRecipes(
                queriedContentFilter.contentFilter,
                queriedContentFilter.query,
                Pagination(loadSize, key ?: 0)
            ).firstOrNull() ?: emptyList()

            CURRENT_LOADING.BY_DESCRIPTION -> getRecipesByDescription(key, loadSize)

            CURRENT_LOADING.BY_POPULARITY -> appendEndOfListMarker(
                recipesRepository.searchRecipesByQuery(
                    "popular",
                    queriedContentFilter.contentFilter,
                    Pagination(loadSize, key ?: 0)
                ).firstOrNull() ?: emptyList(),
                loadSize
            )
        }

        var nextKey: Int? = null
        when {
            // Without a device id, a short name page ends the list with the marker and no
            // description fallback.
            queriedContentFilter.contentFilter.deviceId == null
                && currentLoading == CURRENT_LOADING.BY_NAME
                && data.size < loadSize -> {
                data = appendEndOfListMarker(data, loadSize)
                // Called for its side effect: it posts Refresh when the name search found nothing
                // at all.
                isOnlyEndOfListMarker(data)
                nextKey = null
            }

            // Name search ran dry: continue with the search by description
            currentLoading == CURRENT_LOADING.BY_NAME -> {
                when {
                    data.isEmpty() -> {
                        // The first description page is fetched here with a fixed size of 24 at
                        // offset 0, regardless of loadSize; nextKey 24 continues after it unless
                        // only the marker came back.
                        data = getRecipesByDescription(0, 24)

                        nextKey = if (isOnlyEndOfListMarker(data)) {
                            null
                        } else {
                            currentLoading = CURRENT_LOADING.BY_DESCRIPTION
                            24
                        }
                    }

                    data.size < loadSize -> {
                        currentLoading = CURRENT_LOADING.BY_DESCRIPTION
                        // A short but non-empty name page is kept without a marker, and the next
                        // load begins the description search at offset 0.
                        nextKey = 0
                    }

                    else -> {
                        nextKey = if (key != null) key + loadSize else loadSize
                    }
                }
            }

            else -> {
                nextKey = when {
                    // With the marker, a short page grows by one: with load size 20, 12 results
                    // plus the marker give 13, below 21, so paging stops; a full page of 20 goes
                    // on.
                    data.size < if (endReached) loadSize + 1 else loadSize -> null
                    else -> (key ?: 0) + loadSize
                }
            }
        }

        // On the first page with real recipes, post Retry and save the query for this device and
        // vendor, once per source.
        if (!hasLoadedOnce) {
            // The feedback marker alone does not count as a successful first load.
            val filteredData = data.filter { it !is FeedBackItem }
            if (filteredData.isNotEmpty()) {
                loadingState.value = ListEvent.Retry.INSTANCE

                searchRepository.saveQuery(
                    queriedContentFilter.contentFilter.deviceId,
                    queriedContentFilter.contentFilter.vendorId,
                    queriedContentFilter.query
                )

                hasLoadedOnce = true
            }
        }

        return LoadResult.Page(data, null, nextKey)
    }

    private suspend fun getRecipesByDescription(
        key: Int?,
        loadSize: Int
    ): List<Any> {
        var result: List<Any> = recipesRepository.searchRecipesPaged(
            queriedContentFilter.contentFilter,
            queriedContentFilter.query,
            Pagination(loadSize, key ?: 0)
        ).firstOrNull() ?: emptyList()

        result = appendEndOfListMarker(result, loadSize)
        return result
    }

    // True when the page holds nothing but the feedback item; reports an empty result once
    private fun isOnlyEndOfListMarker(list: List<Any>): Boolean {
        val isOnly = list.size == 1 && list.count { it is FeedBackItem } == 1
        // Setting hasLoadedOnce here also keeps a later page from posting Retry or saving the
        // query.
        if (isOnly && !hasLoadedOnce) {
            loadingState.value = ListEvent.Refresh.INSTANCE
            hasLoadedOnce = true
        }

        return isOnly
    }

    // Appends the feedback item to the first short page only
    private fun appendEndOfListMarker(data: List<Any>, loadSize: Int): List<Any> =
        when {
            // Once endReached is set, later short pages get no second marker.
            endReached -> data

            data.size < loadSize -> {
                endReached = true
                val result = data + FeedBackItem(true)
                result
            }

            else -> data
        }
}
