/*
 * Builds the content of a main screen from pages, collections and a selectable content filter. A
 * page set on pagesState loads a list of collections, and each one is wrapped with empty items. It
 * is then filled by its own repository stream, which reloads whenever the filter from the
 * repository changes. The filled list is trimmed into the visible segments and summed up as a stub
 * state. Filters picked in the UI go through filterSource into the repository, and ticker
 * timestamps either ask an unauthorised user to sign in or re-emit the selected filter for an
 * authorised one.
 */
package com.quarera.screens.main

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.account.AccountState
import app.banners.BannerRepository
import app.content.filters.ContentRepository as RecipeCategoryRepository
import app.content.collections.BannersListCollection
import app.content.collections.BannersPagerCollection
import app.content.collections.ContentCollection as Collection
import app.content.collections.CollectionItems
import app.content.collections.CollectionLoader
import app.content.collections.ContentFilterCollection
import app.content.collections.RecipeCategoryListCollection
import app.content.collections.RecipeFavoriteCollection
import app.content.collections.RecipeListCollection
import p.h.t.filters.ContentFilterRepository
import p.h.t.locale.LocaleProvider
import app.recipes.repo.RecipeRepository
import app.throttle.TimestampLiveData
import app.data.source.remote.flows.fetchWithDefaults
import app.ui.binding.buildRecipeLink as createRecipeDeeplink
import com.redmond.R
import app.shortcut.ShortcutRepository
import app.gallery.ui.SelectableItem
import app.gallery.ui.asTypedEvent
import com.quarera.features.banners.BannerType
import com.quarera.features.banners.Container
import com.quarera.features.collections.CollectionType
import com.quarera.features.collections.Page
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.libshortcuts.models.ShortcutModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.distinctUntilChanged

class CollectionsViewModel(
    private val recipesRepository: RecipeRepository,
    private val recipeCategoryRepository: RecipeCategoryRepository,
    private val collectionsRepository: CollectionLoader,
    private val contentFiltersRepository: ContentFilterRepository,
    private val connectivityLiveData: ConnectivityLiveData,
    accountRepository: AccountRepository,
    private val bannersRepository: BannerRepository,
    private val stateHandle: SavedStateHandle,
    private val shortcutController: ShortcutRepository,
    private val context: Context,
    private val localeProvider: LocaleProvider
) : ViewModel() {

    /**
     * Replaces the app shortcuts with one per recipe that has a slug; recipes without a slug are
     * filtered out first, so the slug!! below cannot fail, and the deeplink gets a sub-path only
     * when the filter is a DeviceFilter, otherwise null.
     */
    private suspend fun updateShortcuts(recipes: List<Recipe>, filter: ContentFilter) {
        shortcutController.replaceShortcuts(
            recipes.filter { it.slug != null }.map {
                ShortcutModel(
                    it.descriptionId.toString(),
                    it.title,
                    createRecipeDeeplink(
                        host = context.getString(R.string.deeplink_host),
                        recipeSlug = it.slug!!,
                        subPath = (filter as? ContentFilter.DeviceFilter)?.slug,
                        locale = localeProvider.getLocale()
                    ).toString(),
                    it.imageId
                )
            }
        )
    }

    /**
     * Set by the screen to choose a page; segmentsFlow reloads the collection list only when a
     * different page value arrives.
     */
    val pagesState = MutableLiveData<Page>()

    /**
     * The repository's current filter with repeated equal values dropped; nearly every source
     * below keys off it.
     */
    val contentFilterState = contentFiltersRepository.observeCurrentFilter().distinctUntilChanged().asLiveData()

    /**
     * Filters picked in the UI; the init block saves each one to the repository, and an AddFilter
     * also triggers an auth request.
     */
    val filterSource = MutableLiveData<ContentFilter>()

    val ticker = TimestampLiveData()

    /**
     * True only while the account is in AuthorizedState.
     */
    val isAuthorized = accountRepository.stateFlow.map { it is AccountState.AuthorizedState }.asLiveData()

    /**
     * Both values are cached from the sources below, and a request is emitted only when a filter
     * is known and the user is not authorised, so triggers that come before contentFilterState
     * delivers are ignored.
     */
    val authRequestParams = MediatorLiveData<AuthRequestParams>().apply {
        var filter: ContentFilter? = null
        var isAuthorised = false

        fun triggerRequestAuth(needAddDeviceNavigation: Boolean) {
            if (filter != null && !isAuthorised) {
                value = AuthRequestParams(
                    needAddDeviceNavigation = needAddDeviceNavigation,
                    deviceFilter = filter!!
                )
            }
        }

        // Every tick asks for sign-in with add-device navigation, subject to the checks in
        // triggerRequestAuth.
        addSource(ticker.timestamp) {
            triggerRequestAuth(true)
        }
        addSource(filterSource) {
            if (it is ContentFilter.AddFilter) {
                triggerRequestAuth(true)
            }
        }
        // Only caches the filter; a filter change alone never emits an auth request.
        addSource(contentFilterState) {
            filter = it
        }
        addSource(isAuthorized) {
            isAuthorised = it
        }
    }.asTypedEvent()

    /**
     * Each distinct page loads its collections with the filter current at that moment, so a later
     * filter change does not reload the list itself; only the per-collection item sources react to
     * it.
     */
    val segmentsFlow = flow {
        pagesState.asFlow().distinctUntilChanged().collect { page ->
            val collections = collectionsRepository.loadCollections(page, contentFiltersRepository.getCurrentFilter())
            emit(collections)
        }
    }

    /**
     * Filter changes and auth changes only update the cached values, and a value is emitted only
     * on a tick while authorised with a known filter.
     */
    val contentFilters = MediatorLiveData<ContentFilter>().apply {
        var selectedFilter: ContentFilter? = null
        var isAuthorised: Boolean = false

        addSource(contentFilterState) {
            selectedFilter = it
        }
        addSource(isAuthorized) {
            isAuthorised = it
        }

        addSource(ticker.timestamp) {
            if (isAuthorised) {
                selectedFilter?.let { value = it }
            }
        }
    }.asTypedEvent()

    /**
     * Combines the repository's filter list with the observed filters and marks items by id; for
     * example, filters [A, B], observed [C] and a selected id equal to B give [unselected A,
     * selected B, unselected C], and any item sharing that id is also marked selected.
     */
    val filterItems = MediatorLiveData<List<SelectableItem<ContentFilter>>>().apply {
        var filters: List<ContentFilter>? = null
        var currentFilters = emptyList<ContentFilter>()
        var selectedFilter: ContentFilter? = null

        fun filter() {
            // Nothing is emitted until getFilters has delivered, even if a selection or observed
            // filters arrive earlier.
            filters?.let { filterList ->
                value = (filterList + currentFilters).map {
                    when (it.id) {
                        selectedFilter?.id -> SelectableItem.SelectedItem(item = it)
                        else -> SelectableItem.UnselectedItem(item = it)
                    }
                }
            }
        }
        addSource(contentFilterState.distinctUntilChanged()) {
            selectedFilter = it
            filter()
        }

        addSource(contentFiltersRepository.getFilters().asLiveData()) { list ->
            filters = list
            // If no current filter has arrived yet, the first filter in the list is treated as
            // selected.
            if (selectedFilter == null) {
                selectedFilter = list.first()
            }
            filter()
        }
        addSource(contentFiltersRepository.observeFilters().asLiveData()) { list ->
            currentFilters = list
            filter()
        }
    }

    /**
     * Placed after the property initialisers so that filterSource already exists; the collection
     * runs in viewModelScope and stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            filterSource.asFlow().collect {
                contentFiltersRepository.saveFilter(it)
            }
        }
    }

    /**
     * When a new collection list arrives, it is published with null items as loading placeholders,
     * and then one source per collection fills its entry in through replace.
     */
    val segmentsWithContent = MediatorLiveData<List<CollectionItems<*>>>().apply {
        // Swaps in the entry whose collection id matches; if nothing is published yet, or the id
        // is not in the list, the call has no effect.
        fun replace(collection: CollectionItems<out Any>) {
            value = value?.map {
                if (it.collection.id == collection.collection.id) collection else it
            }
        }

        // The sources of the collections last shown, dropped when new collections arrive.
        val collectionSources = mutableListOf<LiveData<*>>()

        addSource(segmentsFlow.asLiveData()) { dataSegments ->
            collectionSources.forEach { removeSource(it) }
            collectionSources.clear()
            val segmentItems = dataSegments.map {
                when (it) {
                    is Collection.FiltersCollection -> ContentFilterCollection(it, null, false, 4)
                    is Collection.RecipeCollection -> RecipeListCollection(it, null, null, 6)
                    is Collection.RecipeCategoryCollection -> RecipeCategoryListCollection(it, null, null, 6)
                    is Collection.FavoriteRecipeCollection -> RecipeFavoriteCollection(it, null, null, 6)
                    is Collection.BannersCollection -> {
                        // Only BANNERS_LIST is shown as a list; every other banner collection type
                        // becomes a pager.
                        if (it.type == CollectionType.BANNERS_LIST) {
                            BannersListCollection(
                                it,
                                it.container, null, 4
                            )
                        } else {
                            BannersPagerCollection(
                                it,
                                it.container, null, 4
                            )
                        }
                    }
                    // ContentCollection is a Java class, so the compiler cannot see that the five
                    // kinds above are all there are.
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The placeholders go out before any source is attached, so segments and stubState see
            // null items as still loading.
            value = segmentItems

            segmentItems.forEach { collection ->
                when (collection) {
                    is RecipeCategoryListCollection -> {
                        // switchMap drops the load for the old filter and starts one for the new
                        // filter each time contentFilterState changes.
                        addSource(
                            contentFilterState.switchMap {
                                (
                                    recipeCategoryRepository.loadCategoryItems(
                                        collection.collection.id,
                                        it
                                    )
                                ).asLiveData()
                            }.also { collectionSources += it }
                        ) { result ->
                            // The filter the categories were loaded under travels with them.
                            replace(RecipeCategoryListCollection(collection.collection, result, contentFilterState.value))
                        }
                    }
                    is RecipeListCollection -> {
                        // Each emission for the collection with id "history" also rebuilds the app
                        // shortcuts, using the filter that collection was loaded with.
                        addSource(
                            contentFilterState.switchMap { filter ->
                                recipesRepository.fetchWithDefaults(collection.collection.id, filter)
                                    .onEach { recipes ->
                                        if (collection.collection.id == "history") {
                                            updateShortcuts(recipes, filter)
                                        }
                                    }
                                    .asLiveData()
                            }.also { collectionSources += it }
                        ) { result ->
                            replace(RecipeListCollection(collection.collection, contentFilterState.value, result))
                        }
                    }
                    is RecipeFavoriteCollection -> {
                        // Favorites are reloaded under each new filter in the same way as the
                        // other recipe lists.
                        addSource(
                            contentFilterState.switchMap {
                                recipesRepository.getFavorites(it).asLiveData()
                            }.also { collectionSources += it }
                        ) { result ->
                            replace(RecipeFavoriteCollection(collection.collection, result, contentFilterState.value))
                        }
                    }
                    is BannersPagerCollection -> {
                        // The pager always observes the MAIN container, whatever container the
                        // collection carries.
                        addSource(bannersRepository.observeImageBanners(Container.MAIN).asLiveData().also { collectionSources += it }) {
                            replace(BannersPagerCollection(collection.collection, collection.container, it))
                        }
                    }
                    is BannersListCollection -> {
                        // The list observes the collection's own container and asks only for the
                        // YouTube and image banner types.
                        addSource(
                            bannersRepository.observeBanners(
                                collection.container,
                                listOf(BannerType.YOUTUBE_BANNER, BannerType.IMAGE_BANNER)
                            ).asLiveData().also { collectionSources += it }
                        ) {
                            replace(BannersListCollection(collection.collection, collection.container, it))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Visible segments are those before the first collection still loading, with empty ones
     * dropped; for example, [F filled, A filled, B empty, C null, D filled] cuts at index 3 to [F,
     * A, B], and dropping empties leaves [F, A].
     */
    val segments = MediatorLiveData<List<CollectionItems<*>>>().apply {
        var contentSegments: List<CollectionItems<*>>? = null
        var filter: List<SelectableItem<ContentFilter>>? = null
        // Until connectivity reports, the device is assumed to be connected.
        var isConnected = true

        fun filterSegments() {
            contentSegments?.let { segments ->
                val mapped = segments.map { collection ->
                    if (collection is ContentFilterCollection) {
                        // Filter collections take their items from filterItems, so they count as
                        // loaded once the filter list exists.
                        ContentFilterCollection(collection.collection, filter, isConnected)
                    } else {
                        collection
                    }
                }
                // Show segments up to the first one still loading, skipping empty ones
                val firstUnprepared = mapped.indexOfFirst { it.items == null }
                    .takeIf { it >= 0 } ?: mapped.size
                value = mapped.subList(0, firstUnprepared)
                    .filter { !(it.items.isNullOrEmpty()) }
            }
        }
        // Equal lists are skipped, so an unchanged collection list does not rebuild the segments.
        addSource(segmentsWithContent.distinctUntilChanged()) {
            contentSegments = it
            filterSegments()
        }
        addSource(filterItems) {
            filter = it
            filterSegments()
        }
        addSource(connectivityLiveData) {
            isConnected = it
            filterSegments()
        }
    }

    /**
     * No state is emitted until both connectivity and content emptiness are known.
     */
    val stubState = MediatorLiveData<StubState>().apply {
        var isContentEmpty: Boolean? = null
        var isConnected: Boolean? = null

        fun triggerStubState() {
            val isEmpty = isContentEmpty ?: return
            val connected = isConnected ?: return
            // Being offline wins over being empty; offline and empty together give
            // NO_INTERNET_NO_CONTENT, and only online with content gives SUCCESS.
            value = when {
                !connected || isEmpty -> when {
                    !connected && isEmpty -> StubState.NO_INTERNET_NO_CONTENT
                    !connected -> StubState.NO_INTERNET
                    else -> StubState.NO_CONTENT
                }
                else -> StubState.SUCCESS
            }
        }

        addSource(connectivityLiveData) {
            isConnected = it
            triggerStubState()
        }

        // Only recipe and recipe category lists are counted, and emptiness stays unknown until
        // every counted one has loaded; if there are none, both all() checks hold on the empty
        // list, so the content counts as empty.
        addSource(segmentsWithContent) { list ->
            val needActualCheck = list.filter {
                it is RecipeCategoryListCollection || it is RecipeListCollection
            }
            val allLoaded = needActualCheck.all { it.items != null }
            if (allLoaded) {
                isContentEmpty = needActualCheck.all { it.items.isNullOrEmpty() }
                triggerStubState()
            }
        }
    }

    /**
     * Returns the Parcelable stored under the collection's id, or null if nothing is stored.
     */
    fun <T: CollectionItems<*>> saveCollectionState(collection: T) =
        stateHandle.get<Parcelable>(collection.collection.id)

    /**
     * Stores the Parcelable under the collection's id, including a null value; a null collection
     * stores nothing.
     */
    fun <T: CollectionItems<*>> restoreCollectionState(collection: T?, parcelable: Parcelable?) {
        if (collection !== null) {
            stateHandle[collection.collection.id] = parcelable
        }
    }

    /**
     * Carries the filter that was current when sign-in was requested and whether the add-device
     * screen should follow.
     */
    data class AuthRequestParams(
        val needAddDeviceNavigation: Boolean,
        val deviceFilter: ContentFilter,
    )
}
