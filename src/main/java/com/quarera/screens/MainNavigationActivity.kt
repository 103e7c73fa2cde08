/*
 * Hosts the navigation graph and the bottom navigation bar, and routes tab taps, deep links and
 * locale setup through one activity. Each incoming intent posts a deep-link request to
 * DeepLinkNavigationViewModel, and the observed results open a recipe or a not-found screen. Two
 * observers keep the shop tab and the shopping-list badge in step with MainNavigationViewModel. A
 * destination listener, registered only between onResume and onPause, trims the bar's bottom
 * padding. Once refresh() has been called, a touch outside a focused text field hides the
 * keyboard.
 */
package com.quarera.screens

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import app.di.ActionGlobalRecipeDetails
import app.di.ViewIds
import app.core.callbacks.ResultListener
import app.analytics.event.AnalyticsEvent
import app.ui.binding.findSearchView
import app.common.deeplink.DeepLinkRequest
import app.common.deeplink.DeepLinkResult
import p.h.ui.base.BaseActivity
import p.h.ui.base.HideKeyboard
import p.h.ui.base.Refreshable
import app.gallery.ui.eventObserve
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipePointer
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickBottomNavMain
import com.quarera.libanalytics.events.clickBottomNavMore
import com.quarera.libanalytics.events.clickBottomNavShop
import com.quarera.libanalytics.events.clickBottomNavShoppingList
import com.quarera.libdeeplink.DeepLinkNavigationViewModel
import com.quarera.modules.FeaturesModule
import com.redmond.R
import p.f.a.f.j0.handleIntentAsAction
import java.util.Locale

class MainNavigationActivity : BaseActivity(), Refreshable {

    private val mainViewModel: MainNavigationViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val deepLinkViewModel: DeepLinkNavigationViewModel by viewModels()

    /**
     * Looked up again on every access rather than stored, so it works only after setContentView
     * has installed nav_host_fragment.
     */
    private val navController get() = findNavController(R.id.nav_host_fragment)

    /**
     * Must be assigned before the shop tab is tapped, because the selection listener calls
     * onSuccess() on it and reading an unassigned lateinit throws.
     */
    lateinit var shoppingListNavigation: ResultListener

    /**
     * Ui Handler using for visual updates.
     */
    private val uiHandler = Handler()

    /**
     * Store last Refreshable state.
     */
    private var inputActive = false

    /**
     * Builds the base context with a locale whose language comes from getLocale() and whose
     * country comes from the saved value or, when that is null, the current default's country. For
     * example, language "de" with no saved country on a device whose default country is AT gives
     * Locale("de", "AT"). The process-wide default Locale is replaced as well.
     */
    override fun attachBaseContext(newBase: Context) {
        val appLocaleProvider = FeaturesModule.appLocaleProvider.get(newBase)
        val language = appLocaleProvider.getLocale()
        val country = appLocaleProvider.getSavedLocale() ?: Locale.getDefault().country

        val locale = Locale(language, country)
        Locale.setDefault(locale)
        // The new Configuration sets only the locale, which createConfigurationContext applies as
        // an override on newBase's resources.
        val config = Configuration()
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Acts only on ACTION_DOWN while inputActive is set and the focus is a TextInputEditText or a
     * SearchView text field.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val focused = currentFocus
        val isInputFocused = inputActive && focused != null && ev?.action == MotionEvent.ACTION_DOWN
                && (focused is TextInputEditText || focused is SearchView.SearchAutoComplete)

        if (isInputFocused) {
            val editTextFrame = Rect()
            focused!!.getGlobalVisibleRect(editTextFrame)

            // Raw screen coordinates are compared with the field's on-screen rectangle. For
            // example, with the field at (0,100)-(1080,220), a tap at (500,900) falls outside it
            // and hides the keyboard.
            val isEditTextClicked = editTextFrame.contains(ev!!.rawX.toInt(), ev.rawY.toInt())

            if (!isEditTextClicked) {
                val main = findSearchView(focused)
                // The enclosing search view is preferred when findSearchView finds one; otherwise
                // the focused field itself is used.
                val searchView = main ?: focused

                // The runnable is posted, so it runs after this touch has been dispatched below,
                // and the tap still reaches whatever view it landed on.
                uiHandler.postDelayed(HideKeyboard(this, searchView), UI_UPDATE_DELAY)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Filled on the first destination change. A null lookup leaves the entry null, so findViewById
     * is retried on later changes until the view exists.
     */
    private var bottomNavViewCache: HashMap<Int, View?>? = null

    /**
     * Listener for updating layout parameters when nav controller destination changes.
     */
    private val bottomNavLayoutListener = object : NavController.OnDestinationChangedListener {
        // Example: with a design margin of 16 px and a paddingBottom of 40 px, the bottom padding
        // becomes 0. A padding of 10 px is left as it is.
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            // Look the bottom navigation view up once and keep it cached.
            val cache = bottomNavViewCache ?: HashMap<Int, View?>().also { bottomNavViewCache = it }
            var view = cache[ViewIds.bottomNavigation]
            if (view == null) {
                view = findViewById<View>(ViewIds.bottomNavigation)
                cache[ViewIds.bottomNavigation] = view
            }

            // Drop the extra bottom padding of the navigation bar.
            (view as BottomNavigationView?)?.let {
                val space = it.resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_margin)
                if (it.paddingBottom > space) {
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
                }
            }
        }
    }

    /**
     * setContentView must run first, because the bottom bar lookup and every navController access
     * depend on the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nav_main)

        // Set restore flag.
        deepLinkViewModel.saveRestoreFlag(restoreIntent = false, key = MainNavigationActivity::class.java.name)

        // Default intent.
        handleIntentAsAction(intent) {
            // Posts the launching intent's data together with the deep-link host string. The
            // answer comes back through results, which is observed at the end of onCreate.
            deepLinkViewModelOf(this).requests.postValue(DeepLinkRequest(intent?.data, resources.getString(R.string.deeplink_host)))
        }

        // Without a bottom bar in the layout, no observers or tab listener are set up.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        if (bottomNavigationView != null) {
            // Each item keeps its own icon colour; the labels tell the selected one.
            bottomNavigationView.itemIconTintList = null
            // Both observers are bound to this activity's lifecycle, so they stop receiving
            // updates once it is destroyed.
            mainViewModel.marketVisible.apply {
                observe(this@MainNavigationActivity, ShopItemVisibilityObserver(bottomNavigationView, this@MainNavigationActivity))
            }
            mainViewModel.shoppingListSize.apply {
                observe(this@MainNavigationActivity, ShoppingListBadgeObserver(bottomNavigationView))
            }

            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navbarItemMain -> {
                        analyticsViewModelOf(this).sendEvent(AnalyticsEvent("main_tab_home", clickBottomNavMain))

                        // The main tab always opens page 0 of the main destination.
                        navControllerOf(this).navigate(
                                R.id.action_global_main_state_loss,
                                bundleOf("page" to 0)
                        )
                    }
                    R.id.navbarItemShoppingList -> {
                        analyticsViewModelOf(this).sendEvent(AnalyticsEvent("main_tab_purch", clickBottomNavShoppingList))

                        navControllerOf(this).navigate(
                                R.id.action_global_checkAuthorization,
                                bundleOf("" +
                                        "destination" to R.id.action_global_checkAuthorization)
                        )
                    }
                    R.id.navbarItemShop -> {
                        analyticsViewModelOf(this).sendEvent(AnalyticsEvent("main_tab_shop", clickBottomNavShop))

                        // The shop tab does not navigate here; the whole action is delegated to
                        // shoppingListNavigation.
                        shoppingListNavigation.onSuccess()
                    }
                    R.id.navbarItemMore -> {
                        analyticsViewModelOf(this).sendEvent(AnalyticsEvent("main_tab_more", clickBottomNavMore))

                        navControllerOf(this).navigate(R.id.action_global_more,
                            bundleOf())
                    }
                    else -> {
                        // Returning false leaves the previously selected item highlighted; true on
                        // the four known tabs marks the tapped one as selected.
                        return@setOnNavigationItemSelectedListener false
                    }
                }
                return@setOnNavigationItemSelectedListener true
            }
        }

        // A null result opens the recipe-not-found screen; any other result opens that recipe's
        // details.
        deepLinkViewModel.results.eventObserve(this) { result ->
            if (result == null) {
                navControllerOf(this).navigate(R.id.action_global_to_recipe_not_found,
                    bundleOf())
            } else {
                navigateToRecipe(this, result)
            }
        }
    }

    /**
     * Inside this method, intent is the new intent passed in, and its data is posted in the same
     * way as in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Set restore flag.
        deepLinkViewModel.saveRestoreFlag(restoreIntent = false, key = MainNavigationActivity::class.java.name)

        // Default intent.
        handleIntentAsAction(intent) {
            deepLinkViewModelOf(this).requests.postValue(DeepLinkRequest(intent?.data, resources.getString(R.string.deeplink_host)))
        }
    }

    override fun onResume() {
        super.onResume()

        // NavController invokes a newly added listener at once for the current destination, so the
        // padding is checked again on every resume.
        navController.addOnDestinationChangedListener(bottomNavLayoutListener)
    }

    override fun onPause() {
        super.onPause()

        navController.removeOnDestinationChangedListener(bottomNavLayoutListener)
    }

    /**
     * Sets the restore flag back to true under the same class-name key that onCreate and
     * onNewIntent clear.
     */
    override fun onStop() {
        super.onStop()
        // Set restore flag.
        deepLinkViewModel.saveRestoreFlag(restoreIntent = true, key = MainNavigationActivity::class.java.name)
    }

    companion object {
        /**
         * Delay in milliseconds before the keyboard is hidden.
         */
        private const val UI_UPDATE_DELAY = 100L

        private fun navControllerOf(activity: MainNavigationActivity): NavController = activity.navController

        private fun analyticsViewModelOf(activity: MainNavigationActivity): AnalyticsViewModel = activity.analyticsViewModel

        private fun deepLinkViewModelOf(activity: MainNavigationActivity): DeepLinkNavigationViewModel = activity.deepLinkViewModel

        /**
         * Splits the result into a description context (filter, device, vendor, slug) and a recipe
         * pointer, whose third field is always null here.
         */
        private fun navigateToRecipe(activity: MainNavigationActivity, result: DeepLinkResult) {
            navControllerOf(activity).navigate(
                    ActionGlobalRecipeDetails(
                            RecipeDescriptionContext(result.filterName, result.deviceId, result.vendorId, result.deviceSlug),
                            RecipePointer(result.recipeId, result.recipeDescriptionId, null)
                    )
            )
        }
    }

    /**
     * Enables hiding the keyboard on outside touches; nothing shown here sets the flag back to
     * false.
     */
    override fun refresh() {
        inputActive = true
    }
}
