/*
 * Helpers that feed lists into recyclical data sources, wire toolbars, bottom navigation and
 * system-UI flags to a fragment's nav controller, guard navigation calls against exceptions,
 * toggle text and view visibility, and build email, share and recipe-link intents. The list
 * helpers share one path: toLeftAndRightComparer turns a key selector into an equality check,
 * which setWithStableId, setSelectableStableId and withLiveDataStableId pass on as item comparers.
 * Most functions in the final group forward to the helpers above under other names, while
 * setupToolbar and statusBarColor add steps of their own.
 */
package app.ui.binding

import android.app.Activity
import app.account.AccountState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.RecyclicalSetup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.snackbar.Snackbar
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.screens.details.recipe.RecipeDetailsFragment
import com.redmond.R
import app.di.ViewIds as AppIds
import app.ui.AuthStateObserver
import p.h.ui.base.Refreshable
import app.gallery.ui.AdapterDetacher
import app.gallery.ui.LoadStateAdapter
import app.gallery.ui.ConnectionStateObserver
import app.gallery.ui.GridResetObserver
import app.gallery.ui.GuardedAction
import app.gallery.ui.ListObserver
import app.gallery.ui.LoggingAction
import app.gallery.ui.OfflineViewObserver
import app.gallery.ui.OnceClickListener
import app.gallery.ui.SelectableItem
import app.di.ViewIds
import p.h.devices.favorites.UserFavorite
import timber.log.Timber
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import com.afollestad.recyclical.datasource.SelectableDataSource
import kotlin.jvm.internal.Ref
import androidx.activity.result.ActivityResultLauncher
import androidx.paging.PagingDataAdapter
import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.viewholder.SelectionStateProvider

/**
 * Replaces the items with their unwrapped values, using the same key comparison for identity and
 * contents, so an item with an unchanged key also counts as unchanged in content; a null selector
 * gives null comparers. Selection is then rebuilt from scratch, e.g. [Unselected a, Selected b]
 * ends with index 1 selected only.
 */
fun <IT> SelectableDataSource<IT>.setSelectableStableId(
    newItems: List<SelectableItem<IT>>,
    selector: ((IT) -> Any)?
) {
    set(
        newItems.map { it.item },
        toLeftAndRightComparer(selector),
        toLeftAndRightComparer(selector)
    )
    // Runs after set so the indices below refer to the new list and no mark from the previous list
    // is left over.
    deselectAll()
    newItems.forEachIndexed { index, iSelectable ->
        if (iSelectable is SelectableItem.SelectedItem) {
            selectAt(index)
        }
    }
}

/**
 * Each call registers another GridResetObserver on this adapter, so repeated calls stack
 * observers.
 */
fun ConcatAdapter.scrollUpIfNeeded(gridLayoutManager: GridLayoutManager) {
    registerAdapterDataObserver(GridResetObserver(gridLayoutManager))
}

/**
 * Recurses depth first: nested ViewGroups are not toggled themselves, only their non-group
 * descendants, so a container keeps its own enabled state.
 */
fun ViewGroup.setEnabledAllChilds(enable: Boolean) {
    children.forEach {
        if (it is ViewGroup) {
            it.setEnabledAllChilds(enable)
        } else {
            it.isEnabled = enable
        }
    }
}

/**
 * Without a view or a toolbar with that id the toolbar part is skipped, but the system UI and
 * bottom navigation steps still run and need an attached fragment, since requireActivity throws
 * otherwise. AppBarConfiguration built from the graph treats its start destination as top level,
 * so other destinations get an up arrow.
 */
fun Fragment.setupToolbarGsr(
    hideBottomNavigation: Boolean = false,
    needsClearTitle: Boolean = false,
    needsHideSystemUI: Boolean = false,
    needsClearTitleIcon: Boolean = false
) {
    view?.findViewById<Toolbar>(ViewIds.toolbar)?.let { toolbar ->
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        with(navController) {
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
            // Cleared after setupWithNavController, because that call sets the title from the
            // current destination's label; later destination changes can set it again.
            if (needsClearTitle) toolbar.title = ""
            if (needsClearTitleIcon) toolbar.navigationIcon = null
        }
    }
    // SYSTEM_UI_FLAG_VISIBLE is zero, so the else branch clears every flag, including a light
    // status bar set by statusBarColor.
    if (needsHideSystemUI) requireActivity().window.hideNavSystemUI() else requireActivity().window.decorView.run {
        systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    // Searched in the activity's layout, so it is found outside the fragment's view; a missing
    // view is skipped.
    requireActivity().findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.run {
        visibility = if (hideBottomNavigation) View.GONE else View.VISIBLE
    }
}

/**
 * Calls factory, then the function it returns, and yields that result.
 */
fun invokeNested(factory: () -> () -> Any?): Any? = factory()()

/**
 * A null list yields an empty list; every item whose id equals filter.id becomes selected, so
 * duplicate ids are all selected.
 */
fun toSelectableFilters(list: List<ContentFilter>?, filter: ContentFilter): List<SelectableItem<ContentFilter>> {
    if (list == null) return emptyList()
    val selectedId = filter.id
    return list.map {
        if (it.id == selectedId) SelectableItem.SelectedItem(it) else SelectableItem.UnselectedItem(it)
    }
}

/**
 * The activity is handed over before observing; distinctUntilChanged drops equal consecutive
 * states, and each call adds a new observer bound to the activity's lifecycle.
 */
@JvmOverloads
fun AccountViewModel.authorizeWithSnackbar(
    activity: FragmentActivity,
    view: View? = null,
    onCompleted: (Boolean) -> Unit = {}
) {
    onActivityAvailable(activity)
    repoStateLiveData.distinctUntilChanged().observe(activity, AuthStateObserver<AccountState>(activity, view, onCompleted))
}

/**
 * The recipient is emailPrefix followed by the support_email resource; a null subject falls back
 * to support_title and a null body becomes an empty body parameter. Both are URI-encoded so that,
 * e.g., "A & B" becomes "A%20%26%20B" and does not break the mailto query. With a launcher the
 * chooser goes through it so its result callback runs.
 */
fun Activity.email(
    emailPrefix: String,
    subject: String? = null,
    body: String? = null,
    launcher: ActivityResultLauncher<Intent>? = null
) {
    val address = emailPrefix + getString(R.string.support_email)
    val title = subject ?: getString(R.string.support_title)
    val uri = "mailto:$address?subject=" + Uri.encode(title) + "&body=" + Uri.encode(body ?: "")
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
    if (launcher != null) {
        launcher.launch(Intent.createChooser(intent, getString(R.string.send_email_title)), null)
    } else {
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_title)))
    }
}

/**
 * A null deviceId keeps every favorite; otherwise only those whose deviceId matches.
 */
fun List<UserFavorite>.favoritesForDevice(deviceId: Int?): List<UserFavorite> =
    filter { deviceId == null || it.deviceId == deviceId }

/**
 * Anything findNavController throws, e.g. when the dialog is outside a nav host, is caught;
 * ifNotFound gets this dialog and null is returned.
 */
fun DialogFragment.findNavControllerSafe(ifNotFound: (DialogFragment) -> Unit = {}): NavController? {
    var controller: NavController? = null
    try {
        controller = findNavController()
    } catch (e: Throwable) {
        ifNotFound(this)
    }
    return controller
}

/**
 * The LoadStateAdapter follows the paging body and gets connectivity through
 * ConnectionStateObserver for the view's lifecycle. With view types not isolated, a view type
 * number in body and footer must mean the same layout; stable ids are off.
 */
fun Fragment.getPagingAdapterWithConnectingState(
    body: PagingDataAdapter<*, *>,
    connectivityLiveData: ConnectivityLiveData
): ConcatAdapter {
    val stateAdapter = LoadStateAdapter()
    connectivityLiveData.observe(viewLifecycleOwner, ConnectionStateObserver<Boolean>(stateAdapter))
    val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS).build()
    return ConcatAdapter(config, body, stateAdapter)
}

/**
 * startTime must come from System.currentTimeMillis; e.g. start 1000, now 1250 logs "message
 * completed in 250ms".
 */
fun logCompletionTime(startTime: Long, message: String) {
    Timber.d(message + " completed in " + (System.currentTimeMillis() - startTime) + "ms")
}

/**
 * Any Throwable is swallowed, e.g. no nav host or an action id not valid from the current
 * destination.
 */
fun Fragment.navigateSafe(resId: Int, args: Bundle?) {
    try {
        findNavController().navigate(resId, args)
    } catch (e: Throwable) {
        // navigation failures are ignored
    }
}

fun Fragment.navigateSafe(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: Throwable) {
        // navigation failures are ignored
    }
}

/**
 * The delay and navigation run in lifecycleScope only while at least CREATED; destruction cancels
 * the job, so no navigation happens afterwards. Default delay is 400 ms.
 */
fun Fragment.navigateSafeWithDelay(directions: NavDirections, delayMillis: Long = 400L) {
    lifecycleScope.launchWhenCreated {
        delay(delayMillis)
        navigateSafe(directions)
    }
}

/**
 * Equal text skips setText, so text watchers do not fire again; after a change the caret moves to
 * the end, or to 0 for null.
 */
fun EditText.setIfChanged(value: String?) {
    if (text.toString() != value) {
        setText(value)
        setSelection(value?.length ?: 0)
    }
}

/**
 * Check marks are flipped on the menu items instead of assigning selectedItemId, so no selection
 * listener is invoked; both ids must be in the menu or findItem returns null.
 */
fun BottomNavigationView.setIfChanged(selectedItemId: Int) {
    if (selectedItemId != this.selectedItemId) {
        menu.findItem(this.selectedItemId).isChecked = false
        menu.findItem(selectedItemId).isChecked = true
    }
}

/**
 * The new left value applies only when it does not exceed the right thumb, e.g. with right 50, 60
 * is ignored and 50 applied; the slider must hold two values.
 */
fun RangeSlider.setLeftValue(value: Int) {
    val right = values[1]
    val left = value.toFloat()
    if (right >= left) {
        values = listOf(left, right)
    }
}

/**
 * Mirrors setLeftValue: the new right value applies only when it is at least the left thumb.
 */
fun RangeSlider.setRightValue(value: Int) {
    val left = values[0]
    val right = value.toFloat()
    if (right >= left) {
        values = listOf(left, right)
    }
}

/**
 * Null, empty or whitespace hides both the text and its header as INVISIBLE, keeping their layout
 * space; the text is assigned either way.
 */
fun TextView.setTextOrHide(header: View, value: String?) {
    val visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    text = value
    this.visibility = visibility
    header.visibility = visibility
}

/**
 * Null hides the view; 0 shows "0", since the check is on the string.
 */
fun TextView.setTextOrHide(value: Int?) {
    setTextOrHide(value?.toString())
}

fun TextView.setTextOrHide(value: String?) {
    val visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    text = value
    this.visibility = visibility
}

/**
 * Identity is the stableId key, contents are compared with equals.
 */
fun <IT> DataSource<IT>.setWithStableId(newItems: List<IT>, stableId: (IT) -> Any) {
    // contents are compared with equals
    set(newItems, toLeftAndRightComparer(stableId), { left: IT, right: IT -> left == right })
}

/**
 * The cast needs the RecyclerView to have a View parent already, otherwise it throws; the
 * AdapterDetacher is attached to that parent's attach state.
 */
fun RecyclerView.setupSafe(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    layoutManager: RecyclerView.LayoutManager
) {
    this.adapter = adapter
    this.layoutManager = layoutManager
    val parentView = parent as View
    parentView.addOnAttachStateChangeListener(AdapterDetacher(this, parentView))
}

fun Fragment.setupWithWindowFlagsRestore() {
    // Flags are captured when this is called, before the screen changes them; the finally block
    // writes them back on destruction, skipped once detached from the activity.
    val systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
    lifecycleScope.launchWhenResumed {
        // restores the captured flags once the scope is cancelled
        try {
            awaitCancellation()
        } finally {
            activity?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }
}

/**
 * Short snackbar with the connection error text on targetView.
 */
fun Fragment.showConnectionErrorSnackBar(targetView: View) {
    Snackbar.make(targetView, R.string.error_connection, Snackbar.LENGTH_SHORT).show()
}

// Compares two items by the key the selector extracts from them.
fun <IT> toLeftAndRightComparer(selector: ((IT) -> Any)?): ((IT, IT) -> Boolean)? =
    selector?.let { key -> { left: IT, right: IT -> key(left) == key(right) } }

/**
 * An empty data source is bound to the setup and refilled by ListObserver with the given comparers
 * on each emitted list while lifecycleOwner is active; returns the same setup for chaining.
 */
fun <Item> RecyclicalSetup.withLiveData(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<List<Item>>,
    areItemsTheSame: ((Item, Item) -> Boolean)? = null,
    areContentsTheSame: ((Item, Item) -> Boolean)? = null
): RecyclicalSetup {
    val dataSource: DataSource<Item> = emptyDataSource()
    liveData.observe(lifecycleOwner, ListObserver(dataSource, areItemsTheSame, areContentsTheSame))
    withDataSource(dataSource)
    return this
}

fun <Item> RecyclicalSetup.withLiveDataStableId(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<List<Item>>,
    stableIds: (Item) -> Any
): RecyclicalSetup {
    // The same key comparer serves as both comparers, so equal keys also count as equal contents.
    withLiveData(lifecycleOwner, liveData, toLeftAndRightComparer(stableIds), toLeftAndRightComparer(stableIds))
    return this
}

/**
 * Ingredients title and content divider need content and ingredients, description, feedback and
 * description divider need content only, and no_connection shows exactly when content is missing;
 * e.g. content true, ingredients false shows the description but hides the ingredients title.
 */
fun updateContentVisibility(fragment: RecipeDetailsFragment, isContentAvailable: Boolean, hasIngredients: Boolean) {
    fragment.findCachedViewById(AppIds.ingredientsTitle).isVisible = isContentAvailable && hasIngredients
    fragment.findCachedViewById(AppIds.contentDivider).isVisible = isContentAvailable && hasIngredients
    fragment.findCachedViewById(AppIds.titleDescription).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.leaveFeedback).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.titleFeedback).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.contentDivider).isVisible = isContentAvailable && hasIngredients
    fragment.findCachedViewById(AppIds.descriptionDivider).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.no_connection).isVisible = !isContentAvailable
}

/**
 * E.g. slug "soup", subPath "oven", locale "en" gives https on host with path soup/oven and query
 * l=en; locale "ru" adds no l parameter. appendPath encodes each segment.
 */
fun buildRecipeLink(host: String, recipeSlug: String, subPath: String?, locale: String): Uri {
    var builder = Uri.Builder().scheme("https").authority(host).appendPath(recipeSlug)
    if (subPath != null) {
        builder = builder.appendPath(subPath)
    }
    val link = if (locale != "ru") builder.appendQueryParameter("l", locale) else builder
    return link.build()
}

/**
 * A fresh BooleanRef starting at false is created per call and given only to this view's
 * OnceClickListener.
 */
fun View.eventClickListener(clickListener: () -> Unit) {
    val isClicked = Ref.BooleanRef()
    isClicked.element = false
    setOnClickListener(OnceClickListener(isClicked, clickListener))
}

/**
 * Starts with the view itself, then walks up parents; returns null when a parent is not a View, as
 * at the view root.
 */
fun findSearchView(view: View): SearchView? {
    if (view is SearchView) {
        return view
    }
    val parentView = view.parent as? View ?: return null
    return findSearchView(parentView)
}

/**
 * Order: measured width, then a positive layout width (MATCH_PARENT and WRAP_CONTENT are negative
 * and skipped), then the nearest ancestor's width; 0 when none is found.
 */
fun resolveWidth(view: View): Int {
    if (view.measuredWidth > 0) {
        return view.measuredWidth
    }
    if (view.layoutParams != null && view.layoutParams.width > 0) {
        return view.layoutParams.width
    }
    val parent = view.parent
    if (parent is View) {
        return resolveWidth(parent)
    }
    return 0
}

/**
 * A chooser around a text/plain ACTION_SEND carrying the link as EXTRA_TEXT.
 */
fun createShareIntent(link: String, intentTitle: String): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, link)
    sendIntent.type = "text/plain"
    return Intent.createChooser(sendIntent, intentTitle)
}

/**
 * Uses this view's window token; a detached view has no token and nothing is hidden.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Immersive mode with navigation and status bars hidden; LAYOUT_STABLE and LAYOUT_FULLSCREEN lay
 * content out under the bars with stable insets, so it does not resize when they reappear.
 */
fun Window.hideNavSystemUI() {
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN
}

/**
 * Refreshes only when the host activity implements Refreshable; otherwise does nothing.
 */
fun Fragment.listenOutsideTouching() {
    (requireActivity() as? Refreshable)?.refresh()
}

/**
 * Bound to viewLifecycleOwner, so call it once the view exists; the observer stops with the view.
 */
fun Fragment.observeConnectionState(connectivityLiveData: ConnectivityLiveData, targetView: View) {
    connectivityLiveData.observe(viewLifecycleOwner, OfflineViewObserver<Boolean>(this, targetView))
}

/**
 * Wraps block in GuardedAction and returns the definition for chaining.
 */
fun <IT, VH : RecyclerView.ViewHolder> ItemDefinition<out IT, VH>.onClickIfNotSelected(
    block: SelectionStateProvider<out IT>.(Int) -> Unit
): ItemDefinition<IT, VH> = onClick(GuardedAction(block)) as ItemDefinition<IT, VH>

/**
 * Wraps block in LoggingAction; returns Unit, so unlike onClickIfNotSelected it cannot be chained.
 */
fun <IT, VH : RecyclerView.ViewHolder> ItemDefinition<out IT, VH>.onClickSafe(
    block: SelectionStateProvider<out IT>.(Int) -> Unit
) {
    onClick(LoggingAction(block))
}

/**
 * The index argument of onBind is dropped; block runs with the view holder as receiver and the
 * item.
 */
fun <IT, VH : RecyclerView.ViewHolder> ItemDefinition<out IT, VH>.onSimpleBind(
    viewHolderCreator: (View) -> VH,
    block: VH.(IT) -> Unit
): ItemDefinition<IT, VH> = onBind(viewHolderCreator) { _, item -> block(this, item) } as ItemDefinition<IT, VH>


// The same helpers under the names the screens call them by.

/**
 * Toolbar and bottom navigation of a screen: the toolbar is wired to the nav controller as in
 * setupToolbarGsr, the system UI is shown, and the bottom navigation is shown unless
 * isVisibleBottomNavigation is false and enabled unless navbarEnabled is false. showOnTop brings
 * the toolbar in front of the content; showSearch shows the toolbar's search item, if it has one.
 */
@JvmOverloads
fun Fragment.setupToolbar(
    isVisibleBottomNavigation: Boolean = true,
    showOnTop: Boolean = false,
    showSearch: Boolean = false,
    navbarEnabled: Boolean = true
) {
    // Runs first with its other defaults, so title and navigation icon are kept and system UI is
    // reset to visible before the tweaks below.
    setupToolbarGsr(hideBottomNavigation = !isVisibleBottomNavigation)
    view?.findViewById<Toolbar>(ViewIds.toolbar)?.let { toolbar ->
        if (showOnTop) toolbar.bringToFront()
        if (showSearch) toolbar.menu.findItem(ViewIds.search)?.isVisible = true
    }
    // Set after setupToolbarGsr, which only changes the bottom navigation's visibility.
    requireActivity().findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.isEnabled = navbarEnabled
}

/**
 * The toolbar wired to the nav controller, as setupToolbarGsr with its defaults.
 */
fun Fragment.setupToolbarNavigation() = setupToolbarGsr()

/**
 * Light status bar (dark icons) when isLight is true, the default light icons otherwise.
 */
fun Fragment.statusBarColor(isLight: Boolean) {
    // Only the light-status-bar bit is added or masked out, so other flags, e.g. those from
    // hideNavSystemUI, are kept.
    requireActivity().window.decorView.run {
        systemUiVisibility = if (isLight) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Forwards to navigateSafe, so failures are ignored.
 */
fun Fragment.navigateSafeDirections(directions: NavDirections) = navigateSafe(directions)

fun View.setEventClickListener(clickListener: () -> Unit) = eventClickListener(clickListener)

fun EditText.setTextIfChanged(value: String?) = setIfChanged(value)

fun BottomNavigationView.setSelectedItemIfChanged(selectedItemId: Int) = setIfChanged(selectedItemId)

fun TextView.maybeVisible(value: String?) = setTextOrHide(value)

fun TextView.maybeVisible(value: Int?) = setTextOrHide(value)

fun measuredWidthOf(view: View): Int = resolveWidth(view)

/**
 * Does nothing when the fragment has no view.
 */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

/**
 * The link to a recipe on this host, for a device when deviceSlug is given.
 */
fun String.buildRecipeUri(recipeSlug: String, deviceSlug: String?, locale: String): Uri =
    buildRecipeLink(this, recipeSlug, deviceSlug, locale)

/**
 * JvmOverloads gives Java callers the shorter argument lists.
 */
@JvmOverloads
fun Activity.sendEmail(
    emailPrefix: String,
    subject: String? = null,
    body: String? = null,
    launcher: ActivityResultLauncher<Intent>? = null
) = email(emailPrefix, subject, body, launcher)

/**
 * Support email with the default subject and an empty body.
 */
fun Activity.navigateSupportDialog(emailPrefix: String) = email(emailPrefix)

fun AccountViewModel.authorizeWithSnackbarDefaults(
    activity: FragmentActivity,
    view: View? = null,
    onCompleted: (Boolean) -> Unit = {}
) = authorizeWithSnackbar(activity, view, onCompleted)

fun RecipeDetailsFragment.setButtonsEnabled(isContentAvailable: Boolean, hasIngredients: Boolean) =
    updateContentVisibility(this, isContentAvailable, hasIngredients)

fun Fragment.collectWhenOnConnectivityState(connectivityLiveData: ConnectivityLiveData, targetView: View) =
    observeConnectionState(connectivityLiveData, targetView)

/**
 * A receiver lambda is accepted where (IT) -> Any is expected, since Kotlin treats both function
 * types alike.
 */
fun <IT> DataSource<IT>.adaptiveUpdate(newItems: List<IT>, stableId: IT.() -> Any) = setWithStableId(newItems, stableId)

fun <IT> SelectableDataSource<IT>.adaptiveUpdate(newItems: List<SelectableItem<IT>>, selector: IT.() -> Any) =
    setSelectableStableId(newItems, selector)

fun <Item> RecyclicalSetup.withLiveDataSource(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<List<Item>>,
    areItemsTheSame: ((Item, Item) -> Boolean)? = null,
    areContentsTheSame: ((Item, Item) -> Boolean)? = null
): RecyclicalSetup = withLiveData(lifecycleOwner, liveData, areItemsTheSame, areContentsTheSame)

fun <Item> RecyclicalSetup.withLiveDataDefaults(
    owner: LifecycleOwner,
    data: LiveData<List<Item>>,
    areItemsTheSame: ((Item, Item) -> Boolean)? = null,
    areContentsTheSame: ((Item, Item) -> Boolean)? = null
): RecyclicalSetup = withLiveData(owner, data, areItemsTheSame, areContentsTheSame)
