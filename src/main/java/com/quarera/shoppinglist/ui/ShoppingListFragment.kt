/*
 * Shows the shopping list screen and lets an injected presenter drive it: onViewCreated binds the
 * views and lists, then passes the fragment to presenter.bindCallbacks so the presenter can switch
 * the UI through the ShoppingListCallbacks overrides. Those overrides toggle the empty, main,
 * loading and error views, show a delete-confirmation dialog and open a store link in a Custom
 * Tab. Button clicks report analytics through presenter.showDialog before acting. Views are
 * lateinit fields, so a callback that runs before onViewCreated throws
 * UninitializedPropertyAccessException.
 */
package com.quarera.shoppinglist.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.redmond.R
import app.core.callbacks.ResultListener
import app.core.callbacks.ShoppingListLinkBuilder
import app.shoppinglist.pipeline.ShoppingListCallbacks
import app.shoppinglist.pipeline.ShoppingListView
import shopping.ingredients.IngredientAdapter
import shopping.recipes.RecipeAdapter
import shopping.recipes.RecipeItemDecoration
import app.ui.binding.setupToolbar
import app.analytics.event.AnalyticsEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarera.libanalytics.events.clickClearIngredients
import com.quarera.libanalytics.events.clickNoIngredientsInShoppingList
import com.quarera.libanalytics.events.openShoppingList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ShoppingListFragment : Hilt_ShoppingListFragment(), ShoppingListCallbacks {

    /**
     * Set in onViewCreated and read by the callback overrides.
     */
    private lateinit var noRecipeView: View
    private lateinit var btnChooseRecipe: Button
    private lateinit var rvRecipes: RecyclerView
    private lateinit var btnEverythingIsBought: Button
    private lateinit var rvIngredients: RecyclerView

    private lateinit var vLoadingBlockingView: View
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var vErrorConnection: View
    private lateinit var vErrorOrder: View

    @Inject
    lateinit var presenter: ShoppingListView

    /**
     * Specific recipe adapter
     */
    @Inject
    lateinit var recipeAdapter: RecipeAdapter

    /**
     * Specific ingredient adapter
     */
    @Inject
    lateinit var ingredientAdapter: IngredientAdapter

    @Inject
    lateinit var navigationCallback: ResultListener

    @Inject
    lateinit var skyMarketSource: ShoppingListLinkBuilder

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.hideLoading()
    }

    /**
     * true shows the no-recipes view and hides cl_main, false does the reverse; cl_main is looked
     * up again on each call, and requireView throws if there is no view.
     */
    override fun setEditable(isEditable: Boolean) {
        if (isEditable) {
            noRecipeView.visibility = View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.GONE

        } else {
            noRecipeView.visibility = View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
        }
    }

    /**
     * The connection error view is shown whatever the flag is; the flag only picks the retry
     * action, showContent for true and showEmpty for false, and both actions then hide the error
     * views.
     */
    override fun setBusy(error: Boolean) {
        // Animates the visibility change; the cast throws if the view is null.
        TransitionManager.beginDelayedTransition(view as ViewGroup, null)

        vErrorConnection.visibility = View.VISIBLE
        val button = vErrorConnection.findViewById<Button>(R.id.btn_retry)

        if (error) {
            button.setOnClickListener {
                presenter.showContent()
                hideErrorViews()
            }
        } else {
            button.setOnClickListener {
                presenter.showEmpty()
                hideErrorViews()
            }
        }
    }

    override fun showMessage(rcid: String, code: String) {

        // The Custom Tab uses the screen's primary color, shows the page title and hides the URL
        // bar on scroll.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(
                ContextCompat.getColor(requireContext(),
                    R.color.shopping_list_colorPrimary
                )
            )
            .setShowTitle(true)
            .enableUrlBarHiding()
            .build()

        ContextCompat.startActivity(requireContext(), customTabsIntent.intent.apply {
            // The page address comes only from buildStoreLink(code).
            data = Uri.parse(skyMarketSource.buildStoreLink(code))
        }, customTabsIntent.startAnimationBundle)
    }

    /**
     * The blocking overlay and the progress bar always change together. ContentLoadingProgressBar
     * may delay showing, or keep itself on screen briefly, to avoid flicker.
     */
    override fun setVisible(isVisible: Boolean) {
        vLoadingBlockingView.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) progressBar.show() else progressBar.hide()
    }

    override fun dismiss() {
        // Returns without a dialog if the fragment is detached.
        val context = context ?: return

        AlertDialog.Builder(context)
            .setMessage(R.string.shopping_list_delete_ingredients)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.shopping_list_delete) { _, _ -> presenter.showLoading() }
            .show()
    }

    override fun onStart() {
        super.onStart()
        setupToolbar(
            navbarEnabled = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs once the lifecycle reaches STARTED. After 300 ms, if the bottom navigation has
        // another item selected, that item is unchecked and the shopping list item is checked.
        lifecycleScope.launchWhenStarted {
            delay(300L)
            val bnvMain = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            if (R.id.navbarItemShoppingList != bnvMain.selectedItemId) {
                bnvMain.menu.findItem(bnvMain.selectedItemId).isChecked = false
                bnvMain.menu.findItem(R.id.navbarItemShoppingList).isChecked = true
            }
        }
        noRecipeView = view.findViewById(R.id.cl_no_recipes)
        btnChooseRecipe = view.findViewById(R.id.btn_choose_recipe)
        rvRecipes = view.findViewById(R.id.rv_recipes)
        btnEverythingIsBought = view.findViewById(R.id.btn_everything_is_bought)
        rvIngredients = view.findViewById(R.id.rv_ingredients)

        vLoadingBlockingView = view.findViewById(R.id.v_loading)
        progressBar = view.findViewById(R.id.progress_bar)
        // Starts hidden until setVisible(true) is called.
        progressBar.hide()

        vErrorConnection = view.findViewById(R.id.cl_error_connection)
        vErrorOrder = view.findViewById(R.id.cl_error_order)

        // "Go back" only hides the error views.
        vErrorOrder.findViewById<Button>(R.id.btn_go_back).setOnClickListener { hideErrorViews() }
        view.findViewById<Button>(R.id.btn_buy_in_sky_market).setOnClickListener { presenter.showContent() }


        // Sends the analytics event first, then calls navigationCallback.onFailure.
        btnChooseRecipe.setOnClickListener {
            presenter.showDialog(
                AnalyticsEvent(
                    "purch_null_sel_recipe_btn",
                    clickNoIngredientsInShoppingList
                )
            )
            navigationCallback.onFailure()
        }
        // Sends the analytics event, then asks for confirmation through dismiss; nothing is
        // deleted until the positive button is tapped.
        btnEverythingIsBought.setOnClickListener {
            presenter.showDialog(
                AnalyticsEvent(
                    "purch_ingr_del_all",
                    clickClearIngredients
                )
            )
            dismiss()
        }

        // Recipes scroll horizontally, with RecipeItemDecoration spacing; ingredients scroll
        // vertically.
        rvRecipes.layoutManager = LinearLayoutManager(context,
            RecyclerView.HORIZONTAL, false)
        rvRecipes.adapter = recipeAdapter
        rvRecipes.addItemDecoration(RecipeItemDecoration())

        rvIngredients.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL
            , false)
        rvIngredients.adapter = ingredientAdapter

        // Views and adapters must be set before this, because showEmpty and later presenter calls
        // come back into the overrides above.
        presenter.bindCallbacks(this)
        presenter.showEmpty()

        presenter.showDialog(AnalyticsEvent("purch_open", openShoppingList))


        super.onViewCreated(view, savedInstanceState)
        // Replaces the arguments with an empty Bundle, so any arguments passed earlier are
        // discarded.
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.shopping_list_fragment, container, false)
    }

    /**
     * Hides both error views with a transition; the same cast as in setBusy applies.
     */
    private fun hideErrorViews() {
        TransitionManager.beginDelayedTransition(view as ViewGroup, null)
        vErrorConnection.visibility = View.GONE
        vErrorOrder.visibility = View.GONE
    }

}
