/*
 * Drives a paged recipe list from content filters restored from saved state under the "tags" key.
 * tagFilters is the single source: title, tagsSelectedEvent, visibleFilters and collectionFilters
 * are all derived from it. visibleFilters also feeds a Flow that builds a new Pager on each
 * change. When the saved tags include favorites or history, that flow is combined with the
 * matching repository stream so the list reloads when those change. Navigation pairs the latest
 * device filter with a recipe picked through navigationTarget, and removeTag edits tagFilters
 * directly.
 */
package com.quarera.screens.recipes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import p.f.a.f.j0.onlyDeviceFilters as filterDeviceFilters
import p.f.a.f.j0.onlyDeviceFilter as findDeviceFilter
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.links.RecipeLinkSource
import p.h.t.filters.ContentFilterRepository
import app.recipes.repo.RecipeRepository
import com.redmond.R
import app.gallery.ui.Event
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipesDataSource
import com.quarera.features.recipes.RecipesDataSourceFactory
import androidx.paging.Pager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class RecipesViewModel(
    private val recipesRepository: RecipeRepository,
    val connectivityLiveData: ConnectivityLiveData,
    favoritesRepository: FavoriteRepository,
    private val context: Context,
    private val state: SavedStateHandle,
    private val contentFiltersRepository: ContentFilterRepository,
    private val historyRepository: RecipeLinkSource,
) : ViewModel() {

    /**
     * The initial value comes only from the saved "tags" entry; without one it stays unset, and
     * nothing derived from it emits until a value is assigned.
     */
    val tagFilters = MutableLiveData<List<ContentFilter>>()
        .apply { value = state.get<ContentFilters>("tags")?.filters }

    val navigationTarget = MutableLiveData<Pair<Recipe, Int>>()
    val tagsSelectedEvent: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(tagFilters) {
            val collectionFilters = it
                .filterIsInstance<ContentFilter.CollectionFilter>()

            // Fires only when a favorites or history collection is present; other filter changes
            // leave this event silent.
            if (collectionFilters.any { it.id in listOf("favorites", "history") })
                value = Unit
        }
    }

    val title: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(tagFilters) {
            val collectionFilters = it
                .filterIsInstance<ContentFilter.CollectionFilter>()

            // The first matching collection wins, so filters [popular, favorites] give the popular
            // title; with no match the default string resource is used.
            value = collectionFilters.find { collection -> collection.id in listOf("new", "popular", "favorites", "history") }?.title
                ?: context.getString(R.string.sky_recipes_recipes_title)
        }
    }

    val visibleFilters = tagFilters.map { it.filter { it is ContentFilter.DeviceFilter || it is ContentFilter.NoFilter || it is ContentFilter.TagFilter || it is ContentFilter.CaloriesFilter || it is ContentFilter.CollectionFilter || it is ContentFilter.TimeOfCookFilter } }
    /**
     * This keeps everything except the four special collections, so other collection filters and
     * all non-collection filters remain.
     */
    val collectionFilters = visibleFilters.map { it.filter { !(it is ContentFilter.CollectionFilter && it.id in listOf("new", "popular", "favorites", "history")) } }

    /**
     * Read from saved state once, when contentFiltersSubscription is built, so later edits to
     * tagFilters do not change which stream is combined.
     */
    private val hasFavoritesTag by lazy { (state.get<Any>("tags") as? ContentFilters)?.filters?.any { it.id == "favorites" } ?: false }
    private val hasHistoryTag by lazy { (state.get<Any>("tags") as? ContentFilters)?.filters?.any { it.id == "history" } ?: false }

    // Re-emits the current filters whenever favorites or history change, so the list is reloaded
    val contentFiltersSubscription = when {
        // Favorites is checked first, so if both tags are saved, only favorites changes trigger
        // reloads.
        hasFavoritesTag -> {
            combine(visibleFilters.asFlow(), favoritesRepository.observeAllFavorites().distinctUntilChanged()) { filters, _ -> filters }
        }
        hasHistoryTag -> {
            combine(visibleFilters.asFlow(), historyRepository.observeRecipeLinks().distinctUntilChanged()) { filters, _ -> filters }
        }
        else -> visibleFilters.asFlow()
    }

    /**
     * flatMapLatest drops the previous Pager flow when new filters arrive. The filters must
     * include a device filter, since first() throws on an empty result.
     */
    var recipes = contentFiltersSubscription.flatMapLatest { filters ->
        val deviceFilter = filters.filterDeviceFilters().first()
        // The device filter is passed separately. NoFilter entries are dropped here and never
        // reach the data source.
        val tagFilters = filters.filter { it is ContentFilter.TagFilter || it is ContentFilter.CaloriesFilter || it is ContentFilter.CollectionFilter || it is ContentFilter.TimeOfCookFilter }
        getPagedRecipes(
            deviceFilter,
            tagFilters,
        )
    }.cachedIn(viewModelScope)

    /**
     * Later pages hold 24 items while the first load uses PAGE_SIZE. Placeholders are off, so the
     * list grows only as items arrive.
     */
    private fun getPagedRecipes(userFilter: ContentFilter, tagFilters: List<ContentFilter>) =
        Pager(
            PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
            null, RecipesDataSourceFactory(recipesRepository,
            userFilter,
            tagFilters,
        )).flow

    val navigate = MediatorLiveData<Event<RecipeNavigationInfo>>().apply {
        var contentFilter: ContentFilter? = null
        var recipe: Recipe? = null
        var position: Int? = null

        // Emits only once the device filter and the selected recipe are both known
        val navigate = {
            val contentFilter = contentFilter
            val recipe = recipe
            val position = position
            if (contentFilter != null && recipe != null && position != null)
                this.value = Event(
                    RecipeNavigationInfo(
                        recipe,
                        contentFilter,
                        position
                    )
                )
        }

        // Only stores the device filter and never emits by itself. If it is still null when a
        // recipe is picked, that pick is not replayed later.
        addSource(visibleFilters) {
            contentFilter = it.findDeviceFilter()
        }
        // Each pick emits a new Event using whichever device filter was stored last.
        addSource(navigationTarget) {
            recipe = it.first
            position = it.second
            navigate()
        }
    }


    data class RecipeNavigationInfo(
        val recipe: Recipe,
        val contentFilter: ContentFilter,
        val position: Int,
    )

    /**
     * The update runs only once the returned LiveData is observed, and Unit is emitted after
     * tagFilters is set.
     */
    fun removeTag(filter: ContentFilter) = liveData<Unit> {
        val tagFilters = tagFilters.value

        /**
         * A device filter is replaced in place by the repository's current filter rather than
         * removed. It is matched by equality, while other filters are removed by id, so every
         * entry sharing that id goes.
         */
        if (filter is ContentFilter.DeviceFilter) {
            if (tagFilters != null)
                this@RecipesViewModel.tagFilters.value =
                    tagFilters.map {
                        if (it == filter) contentFiltersRepository.getCurrentFilter()
                        else it
                    }
        } else if (tagFilters != null)
            this@RecipesViewModel.tagFilters.value =
                tagFilters.filter { it.id != filter.id }

        emit(Unit)
    }

    companion object {
        /**
         * Used as the initial load size of each Pager.
         */
        private val PAGE_SIZE = RecipeRepository.DEFAULTS.DEFAULT_PAGE.limit
    }
}
