/*
 * Shows one page of the main screen as a vertical RecyclerView whose rows (category strips, recipe
 * strips, favorites, device filter chips, banner pager and banner list) come from the view model's
 * segments LiveData and are each bound by their own withItem block. The Page passed to the
 * constructor is posted to CollectionsViewModel in onCreate, and the rows, stub state, auth
 * prompts and filter events flow back from that view model as observed LiveData. Inner horizontal
 * lists hand their layout-manager state to the view model when a row is recycled and get it back
 * on the next bind; onPause forces this for rows still on screen. Clicks go out as analytics
 * events plus navigation, and banner clicks also go through DeepLinkNavigationViewModel, whose
 * results open a recipe or a not-found screen. The private extension properties at the end map the
 * row holders' fields to the names the bindings use.
 */
package com.quarera.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import p.f.a.f.j0.handleAction
import p.f.a.f.j0.toContentFilters
import app.content.collections.BannersListCollection
import app.content.collections.BannersPagerCollection
import app.content.collections.ContentFilterCollection
import app.content.collections.RecipeCategoryListCollection
import app.content.collections.RecipeFavoriteCollection
import app.content.collections.RecipeListCollection
import p.h.j0.devices.AddDevicesFragmentArgs
import app.di.ActionGlobalRecipeDetails
import app.gallery.ui.observeEvent
import app.main.ActionMainToNeedAuthDialog
import app.main.BannerPageChangeCallback
import app.main.BannersListViewHolder
import app.common.deeplink.DeepLinkRequest
import p.h.ui.categories.CategoryFragmentArgs as RecipesCategoriesFragmentArgs
import app.recipes.list.RecipesFragmentArgs
import app.ui.binding.setWithStableId as hydrate
import app.ui.binding.setSelectableStableId as hydrateSelectable
import app.ui.binding.navigateSafe
import app.ui.binding.navigateSafe as navigateSafeDirections
import app.ui.binding.withLiveData as setupSegments
import app.ui.binding.showConnectionErrorSnackBar
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.banners.Container
import com.quarera.features.collections.Page
import com.quarera.features.filters.ContentFilter
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipePointer
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickAllRecipesInCollection
import com.quarera.libanalytics.events.clickCategory
import com.quarera.libanalytics.events.clickFavoriteStub
import com.quarera.libanalytics.events.clickRecipeInCollection
import com.quarera.libanalytics.events.onBannerClick
import com.quarera.libanalytics.events.scroll
import com.quarera.libanalytics.events.selectedDeviceFilter
import com.quarera.libanalytics.events.selectedNoFilter
import com.quarera.libdeeplink.DeepLinkNavigationViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Lifecycle
import app.analytics.event.AnalyticsEvent
import app.content.collections.CollectionItems
import app.deeplink.Action
import app.main.ActionMainToDeleteDevice
import app.main.MainToRenameDeviceAction
import com.afollestad.recyclical.RecyclicalSetup
import com.quarera.libanalytics.events.ClickAddDeviceEvent
import com.quarera.libanalytics.events.ClickDeleteInSettingsDialog
import com.quarera.libanalytics.events.ClickDeviceSettingsDialogEvent
import com.quarera.libanalytics.events.ClickRenameInSettingsDialog
import jp.wasabeef.recyclerview.animators.FadeInAnimator as f
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator as h
import kotlinx.android.synthetic.main.fragment_collections.view.*

@AndroidEntryPoint
open class CollectionsFragment(val page: Page, bundle: Bundle?) : Hilt_CollectionsFragment() {

    // Scoped to this fragment by viewModels(), so the page, saved row states and filter selection
    // live as long as the fragment, not its view.
    private val collectionsViewModel: CollectionsViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val deepLinkViewModel: DeepLinkNavigationViewModel by viewModels()
    // One page-change callback per banner pager holder, kept so a rebind of the same holder can
    // unregister the callback it registered before; without this, each bind would stack another
    // callback on the pager.
    private val bannerPageCallbacks = mutableMapOf<BannersPagerViewHolder, BannerPageChangeCallback>()

    // The map is emptied with the view because its keys are holders of the view being destroyed,
    // and keeping them would hold that view hierarchy past its lifetime.
    override fun onDestroyView() {
        super.onDestroyView()
        bannerPageCallbacks.clear()
    }

    // The bundle given to the constructor becomes the fragment's arguments, and null leaves the
    // fragment with no arguments.
    init {
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue delivers the page on the main thread later, so code reading pagesState.value
        // right after this line in onCreate still sees the previous value.
        collectionsViewModel.pagesState.postValue(page)
    }

    // Puts the given filter first, then appends whatever contentFilterState currently holds; a
    // null state adds nothing. For example, a collection filter with a device filter selected
    // gives [collection filter, device filter], and with nothing selected gives just [collection
    // filter].
    fun buildFilterList(filter: ContentFilter): List<ContentFilter> {
        val filterList = mutableListOf<ContentFilter>()
        filterList += filter
        collectionsViewModel.contentFilterState.value?.let {
            filterList += it
        }
        return filterList
    }

    override fun onPause() {
        super.onPause()

        // Force recycling of the visible holders so that their scroll state is stored
        requireView().collections.run {
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.run {
                // Only attached children are visited, so rows already scrolled off were handled by
                // the normal recycle path earlier.
                children.forEach {
                    val holder = getChildViewHolder(it)
                    // Calling onViewRecycled directly runs the row types' onRecycled blocks, which
                    // hand each inner list's layout state to the view model.
                    onViewRecycled(holder)
                }
            }
        }
        // Pairs with the banner click handlers, which call saveRestoreFlag with false under the
        // same class-name key before a deep link is followed.
        deepLinkViewModel.saveRestoreFlag(true, this.javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_collections, container, false)

    // Wires the row types, the outer list's look and every view-model observer; each observer
    // except the deep-link one uses viewLifecycleOwner, so it is dropped with the view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.collections.setup {
            // Rows count as the same item when their collection descriptor is equal, even if their
            // items changed; the second lambda then compares the whole row by equals, and a
            // difference there triggers a rebind, not a remove and insert.
            setupSegments(
                viewLifecycleOwner,
                collectionsViewModel.segments,
                { oldItem, newItem -> oldItem.collection == newItem.collection },
                { oldItem, newItem -> oldItem == newItem }
            )

            // Each strip row below restores its inner scroll on bind and stores it on recycle,
            // keyed by the row's collection descriptor set into category.
            withItem<RecipeCategoryListCollection, RecipesCategoriesViewHolder>(R.layout.item_collection_categories) {
                // The state the view model returns for this item is applied to the inner layout
                // manager; null leaves the list at its default position. Here category is assigned
                // before the restore, while the recipe rows assign it after; either way it is set
                // before onRecycled reads it.
                onBind(::RecipesCategoriesViewHolder) { _, item ->
                    val state = collectionsViewModel.saveCollectionState(item)
                    category = item
                    if (state != null) {
                        collection.layoutManager?.onRestoreInstanceState(state)
                    }
                    categoryTitle.text = item.category.title
                    // Category ids serve as the stable keys, and a null item list binds as empty.
                    categories.hydrate(item.items ?: emptyList()) { it.id }

                    collectionSet.visibility = View.VISIBLE
                    collectionSet.setOnClickListener {
                        // Opens the categories screen with this collection's filter followed by
                        // the currently selected device filter, if any, as computed by
                        // buildFilterList.
                        navigateSafe(
                            R.id.recipesCategoriesFragment,
                            RecipesCategoriesFragmentArgs(
                                buildFilterList(item.toCollectionFilter()).toContentFilters()
                            ).toBundle()
                        )
                    }

                    // On this holder the collectionPosition setter stores the category click
                    // listener, so this lambda runs on a category tap with that category's id.
                    collectionPosition = { collectionId ->
                        analyticsViewModel.sendEvent(clickCategory(collectionId))
                    }
                }
                // Stores the inner list's current layout state under the row's descriptor, which
                // the next bind of a row with the same descriptor gets back.
                onRecycled { viewHolder ->
                    collectionsViewModel.restoreCollectionState(
                        viewHolder.category,
                        viewHolder.collection.layoutManager?.onSaveInstanceState()
                    )
                }
            }

            // Recipe strip rows; recipes are keyed by rowId, and the title tap opens the full list
            // for this collection.
            withItem<RecipeListCollection, RecipesViewHolder>(R.layout.item_collection) {
                onBind(::RecipesViewHolder) { _, item ->
                    val state = collectionsViewModel.saveCollectionState(item)
                    if (state != null) {
                        collection.layoutManager?.onRestoreInstanceState(state)
                    }
                    category = item
                    categoryTitle.text = item.category.title

                    categorySet.setOnClickListener {
                        // Builds a CollectionFilter from the category id and title; openAllRecipes
                        // depends on receiving this type.
                        openAllRecipes(ContentFilter.CollectionFilter(item.category.id, item.category.title, null, null, null, null, 60))
                    }

                    recipes.hydrate(item.items ?: emptyList()) { it.rowId }

                    // On this holder collectionPosition is the recipe click listener, receiving
                    // the collection id and the tapped recipe.
                    collectionPosition = { collectionId, recipe ->
                        trackRecipeInCollectionClick(recipe, collectionId)
                    }
                }
                onRecycled { viewHolder ->
                    collectionsViewModel.restoreCollectionState(
                        viewHolder.category,
                        viewHolder.collection.layoutManager?.onSaveInstanceState()
                    )
                }
            }

            // Favorites rows use the same layout as recipe strips, but their items wrap a recipe,
            // hence the key it.recipe.rowId, and they expose scroll, recipe-click and empty-stub
            // callbacks.
            withItem<RecipeFavoriteCollection, RecipesFavoritesViewHolder>(R.layout.item_collection) {
                onBind(::RecipesFavoritesViewHolder) { _, item ->
                    val favoriteState = collectionsViewModel.saveCollectionState(item)
                    if (favoriteState != null) {
                        collection.layoutManager?.onRestoreInstanceState(favoriteState)
                    }
                    category = item
                    categoryTitle.text = item.category.title

                    categorySet.setOnClickListener {
                        openAllRecipes(ContentFilter.CollectionFilter(item.category.id, item.category.title, null, null, null, null, 60))
                    }

                    recipes.hydrate(item.items ?: emptyList()) { it.recipe.rowId }

                    // On this holder collectionPosition is the scroll listener, and the flag says
                    // whether the scroll went left.
                    collectionPosition = { isLeft, collectionId ->
                        analyticsViewModel.sendEvent(scroll(isLeft, collectionId))
                    }
                    recipePosition = { collectionId, recipe ->
                        trackRecipeInCollectionClick(recipe, collectionId)
                    }

                    // Runs when the favorites placeholder is tapped and only sends the analytics
                    // event.
                    recipeStub = {
                        analyticsViewModel.sendEvent(clickFavoriteStub())
                    }
                }
                onRecycled { viewHolder ->
                    collectionsViewModel.restoreCollectionState(
                        viewHolder.category,
                        viewHolder.collection.layoutManager?.onSaveInstanceState()
                    )
                }
            }

            // Device filter chips row; its context menu can be opened only when the row's isOnline
            // flag is set.
            withItem<ContentFilterCollection, ContentFilterCollectionViewHolder>(R.layout.item_collection_content_filters) {
                // These chips have no onRecycled block, so no inner scroll state is stored for
                // them.
                onBind(::ContentFilterCollectionViewHolder) { _, item ->
                    contextMenuEnabled = item.isOnline
                    // The analytics event is chosen by type: NoFilter sends selectedNoFilter, and
                    // any other filter sends selectedDeviceFilter with its device id. Then the
                    // filter is written synchronously to filterSource, which needs the main
                    // thread.
                    onSelectCallback = { filter ->
                        if (filter is ContentFilter.NoFilter) {
                            analyticsViewModel.sendEvent(selectedNoFilter())
                        } else {
                            analyticsViewModel.sendEvent(selectedDeviceFilter(filter.deviceId))
                        }
                        collectionsViewModel.filterSource.value = filter
                    }
                    onAddFilterSelect = { addDeviceClick() }
                    onRenameFilter = { deviceMenuClick(it, rename = true) }
                    onDeleteFilter = { deviceMenuClick(it, rename = false) }
                    onLongClick = { analyticsViewModel.logEvent(AnalyticsEvent("device_ctxt_menu", ClickDeviceSettingsDialogEvent)) }

                    categoryTitle.text = item.category.title
                    // Chip titles serve as the stable keys for the selectable list.
                    filters.hydrateSelectable(item.items ?: emptyList()) { it.title }
                }
            }

            // Banner pager row; it is kept even with no banners, and then it collapses to zero
            // height.
            withItem<BannersPagerCollection, BannersPagerViewHolder>(R.layout.item_banners_pager) {
                onBind(::BannersPagerViewHolder) { _, item ->
                    val lifecycle = viewLifecycleOwner.lifecycle
                    val bannersCount = item.banners?.size ?: 0
                    // The holder is registered as an observer of the fragment's view lifecycle on
                    // every bind, so it must be a LifecycleObserver.
                    lifecycle.addObserver(this)
                    // A null banner list counts as zero, so a pager with nothing to show takes no
                    // space and hides its dots.
                    if (bannersCount == 0) {
                        root.updateLayoutParams { height = 0 }
                        pagination.visibility = View.GONE
                    } else {
                        root.updateLayoutParams {
                            height = itemView.resources.getDimensionPixelSize(R.dimen.banner_height)
                        }
                        pagination.visibility = View.VISIBLE

                        // The adapter's list is replaced wholesale and fully refreshed, with no
                        // diff, so the pager shows exactly this row's banners.
                        bannerAdapter.items.clear()
                        bannerAdapter.items.addAll(item.banners ?: emptyList())
                        bannerAdapter.notifyDataSetChanged()
                        // A banner tap clears the restore flag, logs the banner id, image id and
                        // MAIN container, then, only if the banner has an action, passes it to
                        // handleAction together with a lambda that posts a DeepLinkRequest built
                        // from the action's uri and the deep-link host string.
                        bannerAdapter.onBannerClick = { banner ->
                            deepLinkViewModel.saveRestoreFlag(false, this@CollectionsFragment.javaClass.name)
                            analyticsViewModel.sendEvent(
                                onBannerClick(
                                    banner.id,
                                    banner.image?.imageId,
                                    Container.MAIN.value
                                )
                            )
                            banner.action?.let { action ->
                                requireActivity().handleAction(action) {
                                    deepLinkViewModel.requests.postValue(
                                        DeepLinkRequest(action.uri, resources.getString(R.string.deeplink_host))
                                    )
                                }
                            }
                        }

                        // Builds one dot per banner; for example, 3 banners give 3 dots at indices
                        // 0 to 2, each dotWidth square with dotMargin on the left and right.
                        val dotMargin = itemView.resources.getDimensionPixelSize(R.dimen.dot_margin)
                        val dotWidth = itemView.resources.getDimensionPixelSize(R.dimen.dot_width)
                        // Clearing first keeps a rebind from appending a second set of dots.
                        pagination.removeAllViews()
                        for (i in 0 until bannersCount) {
                            val dot = View(pagination.context)
                            dot.background = ContextCompat.getDrawable(pagination.context, R.drawable.ic_dot)
                            dot.backgroundTintList =
                                ContextCompat.getColorStateList(pagination.context, R.color.selector_pagination_dot)
                            // Dots start disabled, and their tint comes from the color selector,
                            // so the page-change callback can mark the current page by changing
                            // this state.
                            dot.isEnabled = false
                            val params = LinearLayout.LayoutParams(dotWidth, dotWidth)
                            params.setMargins(dotMargin, 0, dotMargin, 0)
                            dot.layoutParams = params
                            pagination.addView(dot, i)
                        }
                        // Any callback this holder registered on an earlier bind is unregistered
                        // before the new one is added, so only one callback per holder listens to
                        // the pager.
                        bannerPageCallbacks.remove(this)?.let { pager.unregisterOnPageChangeCallback(it) }
                        val pageCallback = BannerPageChangeCallback(this, bannersCount)
                        bannerPageCallbacks[this] = pageCallback
                        pager.registerOnPageChangeCallback(pageCallback)
                    }
                }
            }

            // Banner list row: its nested list is configured by configureBanners, and a click
            // follows the same action path as the pager, but without the banner analytics event.
            withItem<BannersListCollection, BannersListViewHolder>(R.layout.item_banners_list) {
                onBind(::BannersListViewHolder) { _, item ->
                    val lifecycle = viewLifecycleOwner.lifecycle
                    bannersCollection.setup {
                        configureBanners(this, lifecycle) { action ->
                            deepLinkViewModel.saveRestoreFlag(false, this@CollectionsFragment.javaClass.name)
                            requireActivity().handleAction(action) {
                                deepLinkViewModel.requests.postValue(
                                    DeepLinkRequest(action.uri, resources.getString(R.string.deeplink_host))
                                )
                            }
                        }
                    }
                    // The nested banner list gets its own item animator, separate from the outer
                    // list's.
                    bannersCollection.itemAnimator = h()
                    // Banner ids serve as the stable keys, and a null list binds as empty.
                    banners.hydrate(item.banners ?: emptyList()) { it.id }
                }
            }
        }

        view.collections.run {
            itemAnimator = f()
            // Nested scrolling is turned off for the outer list.
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Each one-shot auth request opens the sign-in dialog, carrying whether device navigation
        // should follow and which device filter applies.
        collectionsViewModel.authRequestParams
            .observeEvent(viewLifecycleOwner) {
                navigateSafeDirections(ActionMainToNeedAuthDialog(it.needAddDeviceNavigation, it.deviceFilter))
            }

        // Each one-shot content filter event opens the add-devices screen with that event's value
        // as its arguments.
        collectionsViewModel.contentFilters.observeEvent(viewLifecycleOwner) {
            navigateSafe(R.id.addDevicesFragment, AddDevicesFragmentArgs(it).toBundle())
        }

        // Maps each state to the pair (connected, has content): NO_CONTENT gives (true, false) and
        // shows only the empty view; NO_INTERNET_NO_CONTENT gives (false, false) and shows only
        // the offline view, because offline takes precedence.
        collectionsViewModel.stubState.observe(viewLifecycleOwner, Observer {
            when (it) {
                StubState.SUCCESS -> updateStubVisibility(true, true)
                StubState.NO_INTERNET_NO_CONTENT -> updateStubVisibility(false, false)
                StubState.NO_CONTENT -> updateStubVisibility(true, false)
                StubState.NO_INTERNET -> updateStubVisibility(false, true)
            }
        })

        // Observed with the fragment itself as owner, not viewLifecycleOwner. A null result opens
        // the not-found screen, and any other result opens recipe details built from its fields.
        deepLinkViewModel.results.observeEvent(this) {
            if (it == null) {
                navigateSafeDirections(ActionOnlyNavDirections(R.id.action_global_to_recipe_not_found))
            } else {
                val descriptionContext = RecipeDescriptionContext(
                    it.filterName,
                    it.deviceId,
                    it.vendorId,
                    it.deviceSlug
                )
                // Only the recipe id and description id are passed; the third field is left null.
                val recipePointer = RecipePointer(
                    it.recipeId,
                    it.recipeDescriptionId,
                    null
                )
                val direction = ActionGlobalRecipeDetails(descriptionContext, recipePointer)
                navigateSafeDirections(direction)
            }
        }
    }

    // Callers must pass a ContentFilter.CollectionFilter, because the cast below throws
    // ClassCastException for any other filter; its id is sent to analytics before the recipes
    // screen opens with the filter list from buildFilterList.
    private fun openAllRecipes(filter: ContentFilter) {
        analyticsViewModel.sendEvent(
            clickAllRecipesInCollection((filter as ContentFilter.CollectionFilter).id)
        )
        navigateSafe(
            R.id.recipesFragment,
            RecipesFragmentArgs(buildFilterList(filter).toContentFilters()).toBundle()
        )
    }

    // Sends the collection id together with the recipe's rowId, the same key the recipe strips use
    // for stable ids.
    private fun trackRecipeInCollectionClick(recipe: Recipe, collectionId: String) {
        analyticsViewModel.sendEvent(clickRecipeInCollection(collectionId, recipe.rowId))
    }

    // Page-specific work; the two pages, CollectionForMeFragment and CategoriesFragment, do
    // nothing here.
    open fun onResumeHook() {
    }

    // Uses requireView, so it must run while the view exists, which the viewLifecycleOwner
    // observer ensures. Offline shows the no-connection view and a snackbar and hides the empty
    // view; online shows the empty view only when there is no content.
    private fun updateStubVisibility(isConnected: Boolean, hasContent: Boolean) {
        requireView().no_connection.visibility = if (isConnected) View.GONE else View.VISIBLE
        if (!isConnected) {
            showConnectionErrorSnackBar(requireView())
        }
        requireView().no_content.visibility =
            if (!isConnected || hasContent) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    // "Add device" chip: the click is logged, then the view model's ticker fires, which asks for
    // sign-in when the user is anonymous and opens the device catalog when signed in.
    private fun addDeviceClick() {
        // The event is logged before the refresh, so it is recorded whatever the view model does
        // next.
        analyticsViewModel.logEvent(AnalyticsEvent("main_add_dev", ClickAddDeviceEvent))
        collectionsViewModel.ticker.refresh()
    }

    // Rename or delete from a device chip's context menu: the event is logged, then the dialog for
    // that device opens.
    private fun deviceMenuClick(filter: ContentFilter.DeviceFilter, rename: Boolean) {
        // Both branches log their own event name and then navigate with the chip's device id.
        if (rename) {
            analyticsViewModel.logEvent(AnalyticsEvent("device_ctxt_menu_rename", ClickRenameInSettingsDialog))
            navigateSafeDirections(MainToRenameDeviceAction(filter.deviceId))
        } else {
            analyticsViewModel.logEvent(AnalyticsEvent("device_ctxt_menu_del", ClickDeleteInSettingsDialog))
            navigateSafeDirections(ActionMainToDeleteDevice(filter.deviceId))
        }
    }

}

// The names the bindings above use for the collections' descriptors and items and for the row
// holders' views and callbacks.
private val CollectionItems<*>.category get() = collection
/**
 * Both banner row types read their banners from items, which the pager binding treats as nullable.
 */
private val BannersPagerCollection.banners get() = items
private val BannersListCollection.banners get() = items
private val BannersPagerViewHolder.pager get() = bannersCollection
private val BannersPagerViewHolder.bannerAdapter get() = adapter
private val BannerAdapter.items get() = banners

/**
 * The descriptor set on bind is kept in categoryState, and onRecycled reads it back as the key for
 * the saved scroll state.
 */
private var RecipesCategoriesViewHolder.category
    get() = categoryState
    set(value) { categoryState = value }
private val RecipesCategoriesViewHolder.collection get() = collectionView
private val RecipesCategoriesViewHolder.categoryTitle get() = titleView
private val RecipesCategoriesViewHolder.categories get() = itemList
private val RecipesCategoriesViewHolder.collectionSet get() = expandAllView
/**
 * On the category holder, collectionPosition reads and writes onCategoryClickListener.
 */
private var RecipesCategoriesViewHolder.collectionPosition
    get() = onCategoryClickListener
    set(value) { onCategoryClickListener = value }

/**
 * On the recipe strip holder, category is stored in recipeDetails.
 */
private var RecipesViewHolder.category
    get() = recipeDetails
    set(value) { recipeDetails = value }
private val RecipesViewHolder.collection get() = recipeList
private val RecipesViewHolder.categoryTitle get() = titleView
private val RecipesViewHolder.categorySet get() = expandAllView
private var RecipesViewHolder.collectionPosition
    get() = recipeClickListener
    set(value) { recipeClickListener = value }

/**
 * On the favorites holder, category is stored in listContext.
 */
private var RecipesFavoritesViewHolder.category
    get() = listContext
    set(value) { listContext = value }
private val RecipesFavoritesViewHolder.collection get() = collectionView
private val RecipesFavoritesViewHolder.categoryTitle get() = titleView
private val RecipesFavoritesViewHolder.categorySet get() = expandAllView
private val RecipesFavoritesViewHolder.recipes get() = recipesSource
/**
 * collectionPosition here is the scroll listener, while recipePosition below carries recipe taps.
 */
private var RecipesFavoritesViewHolder.collectionPosition
    get() = scrollListener
    set(value) { scrollListener = value }
private var RecipesFavoritesViewHolder.recipePosition
    get() = onRecipeClickListener
    set(value) { onRecipeClickListener = value }
private var RecipesFavoritesViewHolder.recipeStub
    get() = onFavoriteStubClickListener
    set(value) { onFavoriteStubClickListener = value }

/**
 * onSelectCallback reads and writes the holder's onFilterSelect, the field that receives chip
 * selections.
 */
private var ContentFilterCollectionViewHolder.onSelectCallback
    get() = onFilterSelect
    set(value) { onFilterSelect = value }
private val ContentFilterCollectionViewHolder.categoryTitle get() = title

/**
 * The list and items of the banner list row, used by its binding for setup and hydration.
 */
private val BannersListViewHolder.bannersCollection get() = bannersList
private val BannersListViewHolder.banners get() = bannerItems

// Sets up the nested banner list of a BannersListViewHolder row.
private fun BannersListViewHolder.configureBanners(setup: RecyclicalSetup, lifecycle: Lifecycle, onClick: (Action) -> Unit) =
    BannersListSetup(this, lifecycle, onClick).invoke(setup)
