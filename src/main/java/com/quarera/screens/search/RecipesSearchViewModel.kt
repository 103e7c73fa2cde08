/*
 * Backs the recipe search screen by combining the selected content filters with typed text into
 * three outputs. Filters plus the query form a SearchContentFilter that feeds a paged recipe flow.
 * Filters plus the suggestion text feed a history-based suggestion cursor. A selected recipe plus
 * the latest search filter becomes a one-shot navigation event. A "tag" filter in the saved state
 * seeds the filter list at construction.
 */
package com.quarera.screens.search

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.BaseColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import p.f.a.f.j0.debounce
import app.popup.PopupHandler
import app.history.HistoryRepository
import app.history.model.HistoryItem
import app.gallery.ui.Event
import p.h.t.filters.ContentFilterRepository
import app.recipes.repo.ListEvent
import app.recipes.repo.RecipeRepository
import app.resources.strings.StringRes
import app.search2.SearchContentFilter
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipesSearchDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest

class RecipesSearchViewModel constructor (
    private val recipesRepository: RecipeRepository,
    private val connectivityLiveData: ConnectivityLiveData,
    private val context: Context,
    private val state: SavedStateHandle,
    private val searchRepository: HistoryRepository, //FixMe: move to RecipesRepository?
    private val contentFiltersRepository: ContentFilterRepository,
    private val eventSubmitter: PopupHandler,
) : ViewModel() {

    companion object {
        /**
         * Used only as the pager's initialLoadSize, so the first load follows the repository's
         * default page limit while later pages stay at 24.
         */
        private val INITIAL_LOAD_SIZE = RecipeRepository.DEFAULTS.DEFAULT_PAGE.limit
    }

    data class RecipeNavigationInfo(
        val recipe: Recipe,
        val contentFilter: SearchContentFilter,
        val position: Int
    )

    val selectedFilters = MutableLiveData<List<ContentFilter>>()

    val queryText = MutableLiveData<String>()

    private val suggestionText = MutableLiveData<String>()

    /**
     * The same live data under the names the Java listeners of app.search read as fields:
     * searchQuery is queryText, suggestQuery is suggestionText (which the fragment reaches
     * through SearchScreenJoins.kt).
     */
    @JvmField
    val searchQuery: MutableLiveData<String> = queryText

    @JvmField
    val suggestQuery: MutableLiveData<String> = suggestionText

    /**
     * Written by each RecipesSearchDataSource the pager creates, not by this class.
     */
    val loadingState = MutableLiveData<ListEvent>()

    /**
     * Replay last clicked recipe its position in search results
     * Provides parameter for fragment open
     */
    val selectedRecipe = MutableLiveData<Pair<Recipe, Int?>>()

    /**
     * Pass query for paging source
     */
    private val filter = MediatorLiveData<SearchContentFilter>().apply {
        // These captured locals keep the latest value from each source. update emits only once a
        // DeviceFilter or NoFilter is present. A query not yet set becomes "", so results can load
        // before any text is typed.
        var filter: ContentFilter? = null
        var query: String? = null
        val update = {
            val currentFilter = filter
            if (currentFilter != null) {
                value = SearchContentFilter(query ?: "", currentFilter)
            }
        }
        addSource(selectedFilters) { filters ->
            filter = filters.firstOrNull { filter ->
                filter is ContentFilter.DeviceFilter || filter is ContentFilter.NoFilter
            }
            update()
        }
        addSource(queryText) {
            query = it
            update()
        }
    }

    /**
     * Pass query for autocomplete/suggestions
     */
    val filteredSuggestion = MediatorLiveData<SearchContentFilter>().apply {
        // Unlike the search filter, this requires both a filter and a query, so no suggestions are
        // requested until suggestionText has been set.
        var filter: ContentFilter? = null
        var query: String? = null
        val update = {
            val currentFilter = filter
            val currentQuery = query
            if (currentFilter != null && currentQuery != null) {
                value = SearchContentFilter(currentQuery, currentFilter)
            }
        }
        addSource(selectedFilters) { filters ->
            filter = filters.firstOrNull { filter ->
                filter is ContentFilter.DeviceFilter || filter is ContentFilter.NoFilter
            }
            update()
        }
        addSource(suggestionText) {
            query = it
            update()
        }
    }

    val navigate = MediatorLiveData<Event<RecipeNavigationInfo>>().apply {
        //Transform filter to info model
        var filterTouple: SearchContentFilter? = null
        // This only caches the filter and never emits, so a later filter change does not repeat a
        // navigation that already happened.
        addSource(filter) {
            filterTouple = it
        }

        var recipe: Recipe? = null
        var recipePosition: Int? = null
        // Emission happens only on a recipe selection, and only if a filter has already arrived
        // and the position is non-null. A selection made before that, or with a null position, is
        // dropped.
        addSource(selectedRecipe) {
            recipe = it.first
            recipePosition = it.second
            if (filterTouple != null && recipe != null && recipePosition != null) {
                value = Event(RecipeNavigationInfo(recipe!!, filterTouple!!, recipePosition!!))
            }
        }
    }

    /**
     * The names the search screen reads: navigation is navigate, filterResult the current search
     * filter, connectivity the connection state. navigatedToDetails is set by the screen when it
     * opens a recipe.
     */
    val navigation: LiveData<Event<RecipeNavigationInfo>> get() = navigate

    val filterResult: LiveData<SearchContentFilter> get() = filter

    val connectivity: ConnectivityLiveData get() = connectivityLiveData

    val navigatedToDetails = MutableLiveData<Boolean>()

    init {
        // If the saved state has no "tag", selectedFilters stays empty. Nothing downstream emits
        // until the screen sets it.
        state.get<ContentFilter>("tag")?.let { selectedFilters.value = listOf(it) }
    }

    /**
     * flatMapLatest drops the previous pager whenever the filter changes. cachedIn keeps the
     * loaded pages in viewModelScope, so re-collecting does not reload them.
     */
    var recipesFlow = filter.asFlow().flatMapLatest {
        createRecipesPager(it)
    }.cachedIn(viewModelScope)

    /**
     * Search history suggestions for the current query, debounced
     */
    val suggestions = filteredSuggestion.debounce(300).switchMap { queryTouple ->
        //query search suggestions (show history list, count == 5)
        liveData<Cursor> {
            // switchMap abandons the previous liveData block when a new filter arrives, so only
            // the latest query's history flow is collected. Each emitted list, at most five items,
            // becomes a new cursor.
            searchRepository.observeHistory(
                queryTouple.contentFilter.deviceId, queryTouple.contentFilter.vendorId, queryTouple.query, 5)
                .collect {
                    emit(it.toSuggestionCursor())
                }
        }
    }

    private val titleResult = MediatorLiveData<String>().apply {
        addSource(selectedFilters) {
            // The title comes from the first CollectionFilter whose id is "new", "popular" or
            // "favorites". For example, [DeviceFilter, CollectionFilter(id="popular")] yields that
            // collection's title. Any other list falls back to the default recipes title string.
            val collectionId = it.filterIsInstance<ContentFilter.CollectionFilter>().
                find { (it.id == "new" || it.id == "popular" || it.id == "favorites") 
                }?.let {
                    it.title
                }
            val title = collectionId ?: context.getString(
                StringRes.sky_recipes_recipes_title
            )
            value = title
        }
    }



    /**
     * Only a DeviceFilter is handled: it is replaced in place by the repository's current filter
     * rather than dropped. Any other tag, or a null filter list, leaves selectedFilters untouched.
     * Unit is emitted in every case so the caller can observe completion.
     */
    fun removeTag(tag: ContentFilter) = liveData<Unit> {
        if (tag is ContentFilter.DeviceFilter) {
            val new = selectedFilters.value?.map {
                if (it == tag) {
                    contentFiltersRepository.getCurrentFilter()
                } else it
            }
            if (new != null) {
                selectedFilters.value = new
            }
        }
        emit(Unit)
    }

    private fun createRecipesPager(queriedFilter: SearchContentFilter): Flow<PagingData<Any>> {
        return Pager(
            PagingConfig(
                pageSize = 24,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_SIZE
            )
        ) {
            // The factory runs on every invalidation, building a fresh source with the same
            // queriedFilter and the shared loadingState.
            RecipesSearchDataSource(recipesRepository, searchRepository, queriedFilter, loadingState)
        }.flow
    }

    /**
     * Produces the column layout SearchManager expects for suggestions. _ID is the item's index in
     * the list, text is the item name, and the format column holds the item's runtime class simple
     * name.
     */
    private fun List<HistoryItem>.toSuggestionCursor() : Cursor {
        val columns = arrayOf(
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_FORMAT)

        val cursor = MatrixCursor(columns)

        this.forEachIndexed {  pos, item ->
            cursor.addRow(
                arrayOf<Any?>(
                    pos,
                    item.name,
                    item::class.simpleName
                )
            )
        }
        return cursor
    }
}
