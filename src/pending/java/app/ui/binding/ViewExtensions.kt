package app.ui.binding

import android.app.Activity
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
import app.core.AppIds
import app.ui.AuthStateObserver
import app.core.base.OutsideTouchListener
import app.gallery.ui.AdapterDetacher
import app.core.common.ConnectingStateAdapter
import app.gallery.ui.ConnectionStateObserver
import app.gallery.ui.GridResetObserver
import app.gallery.ui.GuardedAction
import app.gallery.ui.ListObserver
import app.gallery.ui.LoggingAction
import app.gallery.ui.OfflineViewObserver
import app.gallery.ui.OnceClickListener
import app.gallery.ui.SelectableItem
import app.core.common.ViewIds
import p.h.devices.favorites.UserFavorite
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import p.b.a.d.c
import kotlin.jvm.internal.Ref

fun <IT> c<IT>.setSelectableStableId(
    newItems: List<SelectableItem<IT>>,
    selector: ((IT) -> Any)?
) {
    g(
        newItems.map { it.item },
        toLeftAndRightComparer(selector),
        toLeftAndRightComparer(selector)
    )
    f()
    // map keeps order, so index is the item's position in the list passed above.
    newItems.forEachIndexed { index, iSelectable ->
        if (iSelectable is SelectableItem.SelectedItem) {
            k(index)
        }
    }
}

fun ConcatAdapter.scrollUpIfNeeded(gridLayoutManager: GridLayoutManager) {
    registerAdapterDataObserver(GridResetObserver(gridLayoutManager))
}

fun ViewGroup.setEnabledAllChilds(enable: Boolean) {
    // Only leaf views are toggled. Nested ViewGroups keep their own enabled state.
    children.forEach {
        if (it is ViewGroup) {
            it.setEnabledAllChilds(enable)
        } else {
            it.isEnabled = enable
        }
    }
}

fun Fragment.setupToolbarGsr(
    hideBottomNavigation: Boolean = false,
    needsClearTitle: Boolean = false,
    needsHideSystemUI: Boolean = false,
    needsClearTitleIcon: Boolean = false
) {
    // The toolbar step is skipped if the view or toolbar is missing, but system UI and bottom
    // navigation are still applied.
    view?.findViewById<Toolbar>(ViewIds.toolbar)?.let { toolbar ->
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        with(navController) {
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
            if (needsClearTitle) toolbar.title = ""
            if (needsClearTitleIcon) toolbar.navigationIcon = null
        }
    }
    // Without hiding, flags are reset to visible, which clears any immersive flags set by an
    // earlier screen.
    if (needsHideSystemUI) requireActivity().window.hideNavSystemUI() else requireActivity().window.decorView.run {
        systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    requireActivity().findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.run {
        visibility = if (hideBottomNavigation) View.GONE else View.VISIBLE
    }
}

/**
 * Calls factory, then calls the function it returns.
 */
fun invokeNested(factory: () -> () -> Any?): Any? = factory()()

fun toSelectableFilters(list: List<ContentFilter>?, filter: ContentFilter): List<SelectableItem<ContentFilter>> {
    // A null list yields no items. Every item whose id equals the filter's id is selected, so
    // duplicate ids select several.
    if (list == null) return emptyList()
    val selectedId = filter.id
    return list.map {
        if (it.id == selectedId) SelectableItem.SelectedItem(it) else SelectableItem.UnselectedItem(it)
    }
}

fun AccountViewModel.authorizeWithSnackbar(
    activity: FragmentActivity,
    view: View? = null,
    onCompleted: (Boolean) -> Unit = {}
) {
    authorize(activity)
    // The observer runs only when the authorization state actually changes, and only while the
    // activity's lifecycle is active.
    isAuthorized.distinctUntilChanged().observe(activity, AuthStateObserver(activity, view, onCompleted))
}

fun Activity.email(
    emailPrefix: String,
    subject: String? = null,
    body: String? = null,
    launcher: w.a.e.b<Intent>? = null
) {
    val address = emailPrefix + getString(R.string.support_email)
    val title = subject ?: getString(R.string.support_title)
    // Subject and body are URI-encoded. A null body becomes an empty body, and the prefix is
    // joined directly to the support address.
    val uri = "mailto:$address?subject=" + Uri.encode(title) + "&body=" + Uri.encode(body ?: "")
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
    if (launcher != null) {
        launcher.a(Intent.createChooser(intent, getString(R.string.send_email_title)), null)
    } else {
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_title)))
    }
}

/**
 * A null deviceId keeps every favorite.
 */
fun DialogFragment.findNavControllerSafe(ifNotFound: (DialogFragment) -> Unit = {}): NavController? {
    var controller: NavController? = null
    // Any Throwable from the lookup calls ifNotFound and returns null.
    try {
        controller = findNavController()
    } catch (e: Throwable) {
        ifNotFound(this)
    }
    return controller
}

fun Fragment.getPagingAdapterWithConnectingState(
    body: w.v.w_2<*, *>,
    connectivityLiveData: ConnectivityLiveData
): ConcatAdapter {
    val stateAdapter = ConnectingStateAdapter()
    connectivityLiveData.observe(viewLifecycleOwner, OfflineViewObserver(stateAdapter))
    // The connection-state adapter is placed after the paged body, so it renders below the list
    // items.
    val config = ConcatAdapter.Config(false, ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
    return ConcatAdapter(config, body, stateAdapter)
}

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

fun Fragment.navigateSafeWithDelay(directions: NavDirections, delayMillis: Long = 400L) {
    lifecycleScope.h {
        // The delay runs in lifecycleScope, so navigation is dropped if the fragment is destroyed
        // first.
        delay(delayMillis)
        navigateSafe(directions)
    }
}

fun EditText.setIfChanged(value: String?) {
    // Setting the text only when it differs keeps the cursor where it is for repeated equal
    // values. After a change the cursor goes to the end, or to 0 for null.
    if (text.toString() != value) {
        setText(value)
        setSelection(value?.length ?: 0)
    }
}

fun BottomNavigationView.setIfChanged(selectedItemId: Int) {
    if (selectedItemId != this.selectedItemId) {
        // Only the checked state of the menu items changes; selectedItemId is not assigned.
        menu.findItem(this.selectedItemId).isChecked = false
        menu.findItem(selectedItemId).isChecked = true
    }
}

fun RangeSlider.setLeftValue(value: Int) {
    val right = values[1]
    val left = value.toFloat()
    // A new left value greater than the current right is ignored, so the thumbs never cross. With
    // values [10, 50], setLeftValue(60) changes nothing and setLeftValue(20) gives [20, 50]. The
    // slider must already hold two values.
    if (right >= left) {
        values = listOf(left, right)
    }
}

fun RangeSlider.setRightValue(value: Int) {
    val left = values[0]
    val right = value.toFloat()
    // A new right value below the current left is ignored. With values [10, 50], setRightValue(5)
    // changes nothing and setRightValue(80) gives [10, 80].
    if (right >= left) {
        values = listOf(left, right)
    }
}

fun TextView.setTextOrHide(header: View, value: String?) {
    // INVISIBLE rather than GONE, so the text and its header keep their space in the layout.
    // Whitespace-only text hides them too.
    val visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    text = value
    this.visibility = visibility
    header.visibility = visibility
}

fun TextView.setTextOrHide(value: Int?) {
    // Null hides the view, but 0 is shown as "0".
    setTextOrHide(value?.toString())
}

fun TextView.setTextOrHide(value: String?) {
    val visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    text = value
    this.visibility = visibility
}

fun <IT> p.b.a.d.a<IT>.setWithStableId(newItems: List<IT>, stableId: (IT) -> Any) {
    // contents are compared with equals
    g(newItems, toLeftAndRightComparer(stableId), { left: IT, right: IT -> left == right })
}

fun RecyclerView.setupSafe(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    layoutManager: RecyclerView.LayoutManager
) {
    this.adapter = adapter
    this.layoutManager = layoutManager
    // The RecyclerView must already have a View parent, or this cast throws.
    val parentView = parent as View
    parentView.addOnAttachStateChangeListener(AdapterDetacher(this, parentView))
}

fun Fragment.setupWithWindowFlagsRestore() {
    // The flags are captured when this is called and restored when lifecycleScope is cancelled.
    // The activity may be gone by then, hence the nullable chain.
    val systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
    lifecycleScope.j {
        // restores the captured flags once the scope is cancelled
        try {
            awaitCancellation()
        } finally {
            activity?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }
}

fun Fragment.showConnectionErrorSnackBar(targetView: View) {
    Snackbar.make(targetView, R.string.error_connection, Snackbar.LENGTH_SHORT).j()
}

// Compares two items by the key the selector extracts from them.
fun <IT> toLeftAndRightComparer(selector: ((IT) -> Any)?): ((IT, IT) -> Boolean)? =
    selector?.let { key -> { left: IT, right: IT -> key(left) == key(right) } }

fun <Item> RecyclicalSetup.withLiveData(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<List<Item>>,
    areItemsTheSame: ((Item, Item) -> Boolean)? = null,
    areContentsTheSame: ((Item, Item) -> Boolean)? = null
): RecyclicalSetup {
    val dataSource: p.b.a.d.a<Item> = w.a0.t.L()
    liveData.observe(lifecycleOwner, ListObserver(dataSource, areItemsTheSame, areContentsTheSame))
    b(dataSource)
    return this
}

fun <Item> RecyclicalSetup.withLiveDataStableId(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<List<Item>>,
    stableIds: (Item) -> Any
): RecyclicalSetup {
    // One key comparer serves for both item identity and contents, so two items with equal keys
    // count as unchanged even when their other fields differ.
    withLiveData(lifecycleOwner, liveData, toLeftAndRightComparer(stableIds), toLeftAndRightComparer(stableIds))
    return this
}

fun updateContentVisibility(fragment: RecipeDetailsFragment, isContentAvailable: Boolean, hasIngredients: Boolean) {
    fragment.findCachedViewById(AppIds.ingredientsTitle).isVisible = isContentAvailable && hasIngredients
    fragment.findCachedViewById(AppIds.contentDivider).isVisible = isContentAvailable && hasIngredients
    fragment.findCachedViewById(AppIds.titleDescription).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.leaveFeedback).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.titleFeedback).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.contentDivider).isVisible = isContentAvailable
    fragment.findCachedViewById(AppIds.descriptionDivider).isVisible = isContentAvailable
    // The no-connection view is shown exactly when the content is hidden.
    fragment.findCachedViewById(AppIds.no_connection).isVisible = !isContentAvailable
}

fun buildRecipeLink(host: String, recipeSlug: String, subPath: String?, locale: String): Uri {
    var builder = Uri.Builder().scheme("https").authority(host).appendPath(recipeSlug)
    if (subPath != null) {
        builder = builder.appendPath(subPath)
    }
    val link = if (locale != "ru") builder.appendQueryParameter("l", locale) else builder
    return link.build()
}

fun View.eventClickListener(clickListener: () -> Unit) {
    val isClicked = Ref.BooleanRef()
    // The flag starts false and is shared by reference with the listener.
    isClicked.element = false
    setOnClickListener(OnceClickListener(isClicked, clickListener))
}

fun findSearchView(view: View): SearchView? {
    if (view is SearchView) {
        return view
    }
    // Walks up the ancestors and returns null once a parent is not a View.
    val parentView = view.parent as? View ?: return null
    return findSearchView(parentView)
}

fun resolveWidth(view: View): Int {
    // A positive measured width is used first, then a positive explicit layout width. MATCH_PARENT
    // and WRAP_CONTENT are negative, so they fall through to the parent's width. Returns 0 when no
    // ancestor has a usable width.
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

fun createShareIntent(link: String, intentTitle: String): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, link)
    sendIntent.type = "text/plain"
    return Intent.createChooser(sendIntent, intentTitle)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Window.hideNavSystemUI() {
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Fragment.listenOutsideTouching() {
    (requireActivity() as? OutsideTouchListener)?.listenOutsideTouching()
}

fun Fragment.observeConnectionState(connectivityLiveData: ConnectivityLiveData, targetView: View) {
    connectivityLiveData.observe(viewLifecycleOwner, ConnectionStateObserver(this, targetView))
}

fun <IT, VH : RecyclerView.ViewHolder> p.b.a.a<out IT, VH>.onClickIfNotSelected(
    block: p.b.a.h.c<out IT>.(Int) -> Unit
): p.b.a.a<IT, VH> = b(GuardedAction(block)) as p.b.a.a<IT, VH>

fun <IT, VH : RecyclerView.ViewHolder> p.b.a.a<out IT, VH>.onClickSafe(
    block: p.b.a.h.c<out IT>.(Int) -> Unit
) {
    b(LoggingAction(block))
}

fun <IT, VH : RecyclerView.ViewHolder> p.b.a.a<out IT, VH>.onSimpleBind(
    viewHolderCreator: (View) -> VH,
    block: VH.(IT) -> Unit
): p.b.a.a<IT, VH> = c(viewHolderCreator) { _, item -> block(this, item) } as p.b.a.a<IT, VH>
