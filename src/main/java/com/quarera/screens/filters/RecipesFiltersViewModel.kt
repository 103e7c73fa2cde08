/*
 * Drives a recipe filter screen: it restores the filters saved under "tags", lets the screen
 * change the device filter, category tags, cooking time and calorie range, and exposes the
 * combined filter list, a ready state and the segments to draw. Data flows through chained
 * MediatorLiveData: selectedFilter feeds filterCount and the per-category tag loads, those feed
 * filtersList, and filtersList feeds readyState. items rebuilds the segment list when its inputs
 * change, but only once the segments, both repository filter lists and a selected filter are all
 * known. selectedTagsByCategory is plain shared state, written while tags load and read when
 * filters and segments are built.
 */
package com.quarera.screens.filters

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.content.filters.ContentRepository
import app.content.filters.RecipeCategory
import app.content.collections.CollectionLoader
import p.h.t.filters.ContentFilterRepository
import p.h.t.filters.FilterSegment
import p.h.t.filters.FilterSegment.CaloriesFilterSegment
import p.h.t.filters.FilterSegment.ContentFiltersSegment
import p.h.t.filters.FilterSegment.TagsCollectionFilterSegment
import p.h.t.filters.FilterSegment.TimeOfCookFilterSegment
import p.h.t.paging.Pagination
import app.recipes.repo.RecipeRepository
import com.redmond.R
import app.gallery.ui.SelectableItem
import app.core.widgets.filters.filterItems
import p.f.a.f.j0.debounce
import p.f.a.f.j0.onlyDeviceFilter as findDeviceFilter
import app.shared.android.common.extensions.queryWithDefaults
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilter.TimeOfCookFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.features.offline.ConnectivityLiveData

/**
 * The SavedStateHandle is read only in init, and contentFiltersRepository only while items is
 * built; neither is kept as a property.
 */
class RecipesFiltersViewModel(
    private val collectionsRepository: CollectionLoader,
    private val recipeCategoriesRepository: ContentRepository,
    private val recipesRepository: RecipeRepository,
    private val connectivityLiveData: ConnectivityLiveData,
    private val context: Context,
    state: SavedStateHandle,
    contentFiltersRepository: ContentFilterRepository
) : ViewModel() {

    /**
     * Its value is never read: each emission only makes filtersList recompute the chosen category
     * tags and makes items rebuild.
     */
    val searchQuery = MutableLiveData<String>()

    /**
     * The connection state, for the screen (which reaches it as connectivityLiveData through
     * FiltersScreenJoins.kt).
     */
    val connectivity: ConnectivityLiveData get() = connectivityLiveData

    /**
     * Seeded from the saved time-of-cook filter; null means no time range is chosen.
     */
    val selectedTimeOfCook = MutableLiveData<TimeOfCookFilter?>()

    /**
     * The raw range the screen picks; it reaches filtersList only after validCalorie checks it
     * against filterCount.
     */
    val caloriesRange = MutableLiveData<Calories?>()

    /**
     * Lazy because it needs a string resource. This sentinel heads every non-empty category list
     * and is the fallback selection; selectedTags leaves it out by comparing with !=.
     */
    private val anyCategory by lazy {
        RecipeCategory(
            "any_content_category",
            null,
            context.getString(R.string.filter_tag_any),
            "",
            null,
        )
    }

    /**
     * Segment id to the chosen category, empty until the first tags load. addItems always stores a
     * non-null value, falling back to anyCategory.
     */
    val selectedTagsByCategory: MutableMap<String, RecipeCategory?> = mutableMapOf()

    /**
     * filterCount, the tag loads, filtersList and items all wait until this holds a value.
     */
    val selectedFilter: MutableLiveData<ContentFilter> = MutableLiveData<ContentFilter>()

    /**
     * switchMap drops the count query for the previous filter when a new one is selected. The
     * count doubles as the upper calorie bound in validCalorie and in the calories segment.
     */
    val filterCount = selectedFilter.switchMap { filter ->
        recipesRepository.countRecipes(filter).asLiveData()
    }

    val tagFilters: List<ContentFilter.TagFilter>

    val collectionFilters: List<ContentFilter>

    /**
     * Kotlin runs initializers in the order written, so tagFilters must be assigned here before
     * tagsByCategory and filtersList read it below.
     */
    init {
        // With no saved entry every derived list is empty and null is posted to both LiveData.
        val filtersState = state.get<ContentFilters>("tags")

        tagFilters = filtersState
            ?.filters
            ?.filterIsInstance<ContentFilter.TagFilter>()
            .orEmpty()

        collectionFilters = filtersState
            ?.filters
            ?.filterIsInstance<ContentFilter.CollectionFilter>()
            .orEmpty()

        // postValue sets the value later on the main thread, not during construction.
        caloriesRange.postValue(
            filtersState
                ?.filters
                ?.filterIsInstance<ContentFilter.CaloriesFilter>()
                ?.firstOrNull()
                ?.let { caloriesFilter ->
                    Calories(
                        from = caloriesFilter.fromKCal,
                        to = caloriesFilter.toKCal
                    )
                }
        )

        selectedTimeOfCook.postValue(
            filtersState
                ?.filters
                ?.filterIsInstance<TimeOfCookFilter>()
                ?.firstOrNull()
        )

        // Without a saved device filter selectedFilter stays unset, and everything gated on it
        // waits until something else sets it.
        filtersState
            ?.filters
            ?.findDeviceFilter()
            ?.let { selectedFilter.postValue(it) }
    }

    /**
     * Keeps only ranges worth applying, else null. Example with a maximum of 800: 100–500 passes,
     * 500–100 and 100–900 give null, and 0–800 gives null because it covers everything. Until
     * filterCount arrives the maximum is Int.MAX_VALUE.
     */
    val validCalorie = MediatorLiveData<Calories?>().apply {
        var maxCaloriesInFilter: Int = Int.MAX_VALUE
        var lastValue: Calories? = null
        fun update() {
            if (lastValue == null) value = null
            lastValue?.let {
                // Inverted ranges, ranges above the maximum and ranges covering everything are not applied
                val v = if (it.from > it.to || maxCaloriesInFilter < it.to) null
                else when {
                    it.from == 0 && it.to >= maxCaloriesInFilter -> null
                    else -> it
                }
                // Calories is a data class, so this compares fields and avoids re-emitting an
                // equal range into filtersList.
                if (value != v) value = v
            }
        }
        addSource(filterCount) { maxCalories ->
            maxCaloriesInFilter = maxCalories
            update()
        }
        addSource(caloriesRange) { v ->
            lastValue = v
            update()
        }
    }

    /**
     * Maps each tag segment id to its category list for the screen. When segments arrive, update
     * subscribes to one tag load per segment, each reloading whenever selectedFilter changes.
     */
    val tagsByCategory = MediatorLiveData<Map<String, List<RecipeCategory>>>().apply {
        var tagSegments: List<TagsCollectionFilterSegment>? = null

        fun update() {
            val segments = tagSegments ?: return
            val tagsMapForCompose = mutableMapOf<String, List<RecipeCategory>>()
            // Shared by all segments' loads through the closure, so each saved tag id selects only
            // the first category that contains it and is not applied again on reloads.
            val anySelectedTagIds = tagFilters.map { it.tagId }.toMutableSet()
            segments.forEach { segment ->
                fun addItems(items: List<RecipeCategory>) {
                    // A non-empty category list starts with the "any" entry
                    val v = if (items.isEmpty()) emptyList() else listOf(anyCategory) + items
                    tagsMapForCompose[segment.id] = v
                    val selectedTag = items.firstOrNull {
                        anySelectedTagIds.contains(it.tagId)
                    }
                    if (selectedTag != null) {
                        anySelectedTagIds.remove(selectedTag.tagId)
                    }
                    // Choice order: a saved tag found in this list, then the tag chosen before if
                    // the reloaded list still has it, then anyCategory. Example: a previously
                    // chosen tag missing after a filter change falls back to "any".
                    selectedTagsByCategory[segment.id] = selectedTag
                        ?: (selectedTagsByCategory[segment.id]?.tagId)
                                .let { r -> items.find { it.tagId == r } }
                                ?: anyCategory
                    // Emits the same map each time; categories not yet loaded have no entry.
                    value = tagsMapForCompose
                }
                val items = selectedFilter.switchMap { selectedFilter ->
                    recipeCategoriesRepository.loadTagItems(
                        segment,
                        selectedFilter,
                        PAGE_SIZE
                    ).asLiveData()
                }
                addSource(items) { addItems(it) }
            }

        }

        addSource(
            source = liveData { emit(collectionsRepository.queryWithDefaults()) }
        ) { segments ->
            tagSegments = segments.filterIsInstance<TagsCollectionFilterSegment>()
            update()
        }
    }

    /**
     * Category choices other than "any", as tag filters; mapNotNull drops those that give no tag
     * filter.
     */
    private fun selectedTags() = selectedTagsByCategory.values
        .filter { it != anyCategory }
        .mapNotNull { it.toTagFilter() }

    /**
     * Combined filters, in order: selected device filter, saved tag filters, calories, cooking
     * time, then chosen category tags.
     */
    val filtersList = MediatorLiveData<List<ContentFilter>>().apply {
        var calories: Calories? = null
        var timeOfCook: TimeOfCookFilter? = null
        var selectedFilterValue: ContentFilter? = null
        var selectedTagsList: List<ContentFilter.TagFilter>? = null
        // Local copy of the saved tag filters, narrowed each time categories load.
        var tagFilters = tagFilters

        fun update() {
            // Nothing is emitted until a device filter is selected.
            selectedFilterValue ?: return
            val tags = selectedTagsList.orEmpty()
            val c = calories?.let {
                ContentFilter.CaloriesFilter(
                    it.from,
                    it.to,
                    context.getString(
                        R.string.filter_tag_calories, it.from, it.to
                    ),
                    null,
                    null,
                    null,
                    "calories:${it.from}-${it.to}",
                    null
                )
            }
            // A cooking time with neither bound set adds no filter.
            val t = timeOfCook?.takeIf{ it.fromTime != null || it.toTime != null }
            value = listOfNotNull(selectedFilterValue) + tagFilters + listOfNotNull(c, t) + tags
        }

        addSource(validCalorie) {
            calories = it
            update()
        }

        addSource(searchQuery) {
            selectedTagsList = selectedTags()
            update()
        }

        addSource(selectedTimeOfCook) {
            timeOfCookValue -> timeOfCook = timeOfCookValue
            update()
        }

        addSource(tagsByCategory) {
            selectedTagsList = selectedTags()
            // Tag filters already shown as a category tag are not repeated
            tagFilters = this@RecipesFiltersViewModel.tagFilters.filter { f -> it.values.all { t -> t.all { it.id != f.id } } }
            update()
        }

        // distinctUntilChanged keeps a re-posted equal filter from rebuilding the list.
        addSource(selectedFilter.distinctUntilChanged()) {
            selectedFilterValue = it
            update()
        }
    }

    val readyState = MediatorLiveData<FiltersReadyState>().apply {
        var hasInternetConnection: Boolean? = null
        var lastReadyState: FiltersReadyState? = null
        // Every distinct change to the filter list resets the state to PENDING until the debounced
        // check answers; while offline only the stored state is reset.
        addSource(filtersList.distinctUntilChanged()) {
            lastReadyState = FiltersReadyState.PENDING
            // null, meaning no connectivity report yet, counts as online here.
            if (hasInternetConnection != false) {
                value = FiltersReadyState.PENDING
            }
        }

        // Coming online shows the last known state, which may be PENDING or a check result; going
        // offline shows NO_INTERNET.
        addSource(connectivityLiveData) { connectionAvailable ->
            hasInternetConnection = connectionAvailable
            if (connectionAvailable) {
                lastReadyState?.let {
                    value = it
                }
            } else {
                value = FiltersReadyState.NO_INTERNET
            }
        }

        // Only the debounced list is checked, and switchMap abandons a check whose list was
        // replaced.
        addSource(
            filtersList.debounce(700).switchMap {
                recipesRepository.hasActiveFilters(it).asLiveData()
            }
        ) { hasRecipes ->
            val nestedState = if (hasRecipes) FiltersReadyState.READY else FiltersReadyState.EMPTY_RESULT
            // Results are stored but not shown until connectivity has reported true.
            if (hasInternetConnection == true) {
                value = nestedState
            }
            lastReadyState = nestedState
        }
    }

    /**
     * Builds the segments to draw in the order the library segments come in; a segment whose data
     * is missing is left out.
     */
    val items = MediatorLiveData<List<FilterSegment>>().apply {
        var filterCount: Int? = null
        var selectedFilter: ContentFilter? = null
        var tagsByCategory: Map<String, List<RecipeCategory>>? = null
        var contentFilters: List<ContentFilter>? = null
        var librarySegments: List<FilterSegment>? = null
        var filtersList: List<ContentFilter>? = null
        var timeOfCookFilters: List<TimeOfCookFilter>? = null
        var timeOfCookFilter: TimeOfCookFilter? = null
        var calories: Calories? = null

        fun update() {
            val segments = librarySegments ?: return
            val filters = contentFilters ?: return
            val otherFilters = filtersList ?: return
            val sFilter = selectedFilter ?: return
            val allFilters = filters + otherFilters
            // Tag and time-of-cook segments appear only once both filterCount and the tag map are
            // known, so they show up together.
            val tagsByCategoryForCompose = tagsByCategory.takeIf { filterCount != null }
            val timeOfCook = timeOfCookFilters
                ?.takeIf { _ -> tagsByCategoryForCompose != null }
            postValue(segments.mapNotNull {
                when (it) {
                    is TagsCollectionFilterSegment -> {
                        tagsByCategoryForCompose
                            ?.get(it.id)
                            ?.takeIf { d -> d.any() }?.let { data ->
                                val tagTitle = selectedTagsByCategory[it.id]?.id
                                    ?: data.firstOrNull()?.id
                                TagsCollectionFilterSegment(
                                id = it.id,
                                title = it.title,
                                tags = data.map { item ->
                                    when {
                                        tagTitle == item.id ->
                                            SelectableItem.SelectedItem(item)

                                        else -> SelectableItem.UnselectedItem(item)
                                    }
                                }
                            ) }
                    }

                    is ContentFiltersSegment -> {
                        ContentFiltersSegment(
                            id = it.id,
                            title = it.title,
                            filters = allFilters.filterItems(sFilter)
                        )
                    }

                    is TimeOfCookFilterSegment -> timeOfCook?.let { items ->
                        TimeOfCookFilterSegment(
                            id = it.id,
                            title = it.title,
                            timeRanges = items.filterItems(timeOfCookFilter ?: items.firstOrNull()),
                        )
                    }

                    is CaloriesFilterSegment -> filterCount?.let { count ->
                        CaloriesFilterSegment(
                            id = it.id,
                            title = it.title,
                            maxValue = count,
                            fromPoint = calories?.from ?: 0,
                            toPoint = calories?.to ?: count,
                        )
                    }

                    // FilterSegment is not sealed; no other segment kind is shown.
                    else -> null
                }
            })
        }

        addSource(
            contentFiltersRepository
                .getFilters()
                .asLiveData()
        ) {
            // AddFilter entries never reach the content filters segment.
            contentFilters = it
                .filterNot { f ->
                    f is ContentFilter.AddFilter
                }
            update()
        }

        addSource(
            contentFiltersRepository
                .observeFilters()
                .asLiveData()
        ) {
            filtersList = it
            update()
        }

        addSource(this@RecipesFiltersViewModel.selectedFilter) {
            selectedFilter = it
            update()
        }

        // A separate load of the same segments that tagsByCategory uses.
        addSource(liveData { emit(collectionsRepository.queryWithDefaults()) }) {
            librarySegments = it
            update()
        }
        addSource(this@RecipesFiltersViewModel.filterCount) {
            filterCount = it
            update()
        }
        addSource(this@RecipesFiltersViewModel.searchQuery) {
            update()
        }
        // Takes the tag map through debounce, so a burst of per-category loads is not passed on
        // one by one.
        addSource(this@RecipesFiltersViewModel.tagsByCategory.debounce(400)) {
            tagsByCategory = it
            update()
        }
        addSource(
            liveData { emit(contentFiltersRepository.loadTimeOfCookFilters()) }
        ) {
            // An empty list is kept as null, which leaves the time-of-cook segment out.
            timeOfCookFilters = it.takeIf { v -> v.any() }
            update()
        }

        addSource(this@RecipesFiltersViewModel.selectedTimeOfCook) {
            timeOfCookFilter = it
            update()
        }

        // Only stores the range; the calories segment shows it the next time another source calls
        // update.
        addSource(this@RecipesFiltersViewModel.caloriesRange) {
            calories = it
        }
    }

    /**
     * A calorie range; from above to is an inverted range, which validCalorie rejects.
     */
    data class Calories(val from: Int, val to: Int)

    /**
     * Calories under the name the filters screen builds it by.
     */
    object CaloriesRange {
        operator fun invoke(from: Int, to: Int) = Calories(from, to)
    }

    private companion object {
        /**
         * Paging passed to every tag item load.
         */
        private val PAGE_SIZE = Pagination(70, 0)
    }
}
