/*
 * Builds a recipe search screen from a toolbar search view with a suggestion dropdown, a chip row
 * of the selected filters and a paged grid of matching recipes. RecipesSearchViewModel holds the
 * screen state. The fragment observes its live data (filters, suggestions, loading state,
 * connectivity, navigation events) against the view lifecycle and collects its recipe flow into
 * the adapter. A recipe tap writes the recipe and its position into the view model, which later
 * emits a navigation event that the fragment logs and turns into a move to the details screen. The
 * companion object hands the search view and both view models to the app.search listeners and
 * binds each filter chip.
 */
package com.quarera.screens.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import p.f.a.f.j0.toRecipeDescriptionContext
import p.f.a.f.j0.toPointer as toRecipePointer
import app.ui.binding.getPagingAdapterWithConnectingState
import app.ui.binding.hideKeyboard
import app.ui.binding.navigateSafe
import app.ui.binding.showConnectionErrorSnackBar as observeConnectionState
import app.ui.binding.scrollUpIfNeeded
import com.quarera.screens.search.sendEmailDefaults
import app.ui.binding.setupSafe
import app.ui.binding.setupToolbar
import app.recipes.repo.ListEvent
import app.recipes.list.RecipesAdapter
import app.search.ClearSearchClickListener
import app.search.SearchCursorAdapter
import app.search.SearchQueryListener
import app.search.SearchSuggestionListener
import app.gallery.ui.DropDownWidthUpdater
import app.gallery.ui.SearchFocusListener
import app.gallery.ui.eventObserve
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quarera.features.filters.ContentFilter
import com.quarera.features.recipes.Recipe
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickRecipeFromFounded
import com.quarera.libanalytics.events.clickSuggestion
import com.quarera.libanalytics.events.noRecipeBySearchRequest
import com.quarera.libanalytics.events.openSearchScreen
import com.quarera.widgets.EmptiableSearchView
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_recipes_search.*
import kotlinx.android.synthetic.main.fragment_recipes_search.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class RecipesSearchFragment : Hilt_RecipesSearchFragment() {

    /**
     * Both view models are scoped to this fragment, so they outlive the views built in
     * onViewCreated.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val searchViewModel: RecipesSearchViewModel by viewModels()
    /**
     * A fragment field built on first use, so its paged data survives view recreation; the restore
     * step in onViewCreated reads that data through snapshot().
     */
    private val recipesAdapter: RecipesAdapter by lazy {
        RecipesAdapter(
            onShareClicked = this::shareSuggestions,
            onRecipeClicked = { recipe, position ->
                searchViewModel.selectedRecipe.value = recipe to position
            }
        )
    }

    /**
     * Assigned in onViewCreated; searchViewOf throws UninitializedPropertyAccessException if
     * called before then.
     */
    private lateinit var searchView: EmptiableSearchView

    override fun onStart() {
        setupToolbar(true)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_recipes_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation; any repeat handling is up to sendEventOnlyOnce.
        analyticsViewModel.sendEventOnlyOnce(openSearchScreen())

        // The cast throws ClassCastException if the search menu item's action view is not an
        // EmptiableSearchView.
        searchView = toolbar
            .menu.findItem(R.id.search)
            .actionView as EmptiableSearchView
        searchView.apply { addOnAttachStateChangeListener(SearchFocusListener(this)) }

        // Picking a suggestion fills the query without submitting it (second argument false) and
        // logs the picked text.
        val suggestionsAdapter = SearchCursorAdapter(
            requireContext(),
            onSuggestionClicked = { text ->
                searchView.setQuery(text, false)
                analyticsViewModel.sendEvent(clickSuggestion(text))
            }
        )
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeButton.setOnClickListener(ClearSearchClickListener(this))

        // Restores the search state once the view has settled
        lifecycleScope.launchWhenStarted {
            // The block starts only once the lifecycle is STARTED and then waits 200 ms before
            // expanding the search view.
            delay(200)
            searchView.isIconified = false

            // Recipes already loaded plus a non-empty query (for example "soup") hide the close
            // button; otherwise the suggestion text is reset to "", whitespace-only queries
            // counting as non-empty.
            if (recipesAdapter.snapshot().filterIsInstance<Recipe>().isNotEmpty()
                && searchViewModel.queryText.value.orEmpty() != ""
            ) {
                closeButton.visibility = View.GONE
            } else {
                searchViewModel.suggestionText.value = ""
            }
        }
        searchView.apply {
            setSuggestionsAdapter(suggestionsAdapter)
            // Removes the width cap so the search view can take the toolbar's whole width.
            maxWidth = Integer.MAX_VALUE

            val linearLayout = findViewById<View>(R.id.search_edit_frame) as LinearLayout
            // Any NullPointerException from these lookups is only logged, and setup goes on
            // without the margin change.
            try {
                val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = 0
            } catch (e: NullPointerException) {
                Timber.w(e)
            }
            val searchAutoComplete: SearchView.SearchAutoComplete = findViewById(R.id.search_src_text)

            try {
                searchAutoComplete.threshold = 0

                // dropDownAnchor is a view ID, resolved here to the anchor view; that view's
                // layout changes are fed to DropDownWidthUpdater.
                val dropDownAnchor: View = findViewById(searchAutoComplete.dropDownAnchor)
                dropDownAnchor.addOnLayoutChangeListener(DropDownWidthUpdater(this, searchAutoComplete))
            } catch (e: NullPointerException) {
                Timber.w(e)
            }

            setOnQueryTextListener(
                SearchQueryListener(this@RecipesSearchFragment, closeButton)
            )
            setOnSuggestionListener(
                SearchSuggestionListener(this@RecipesSearchFragment, suggestionsAdapter)
            )

            // On each focus change, the current query text is read inside a coroutine; if the
            // lookup throws, the text counts as null.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                lifecycleScope.launchWhenStarted {
                    val searchText = try {
                        val searchSrcText: SearchView.SearchAutoComplete =
                            searchView.findViewById(R.id.search_src_text)
                        searchSrcText.text.toString()
                    } catch (npe: NullPointerException) {
                        Timber.w(npe)
                        null
                    }

                    // An empty query leaves the close button as it is
                    if (searchText.isNullOrBlank()) {
                        return@launchWhenStarted
                    }
                    // With text "pie" present, gaining focus shows the close button 100 ms later
                    // and losing focus hides it.
                    delay(100)

                    closeButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }

        }

        // Runs after all search view setup in this method.
        hideKeyboard()

        val filtersLayout = view.findViewById<ChipGroup>(R.id.filters)
        // The chip row is rebuilt from scratch on every emission. For [a DeviceFilter, another
        // filter] it shows two chips: the first with a close icon, the second without.
        searchViewModel.selectedFilters.observe(viewLifecycleOwner) { filterTags ->
            filtersLayout.removeAllViews()
            val layoutInflater = LayoutInflater.from(context)
            filterTags.forEach { filterTag ->
                val itemView = layoutInflater.inflate(R.layout.item_chip_filter_tag, filtersLayout, false)
                val chip = itemView.findViewById<Chip>(R.id.chip)
                when (filterTag) {
                    is ContentFilter.DeviceFilter -> bindActiveFilterChip(chip, filterTag)
                    else -> bindInactiveFilterChip(chip, filterTag)
                }
                filtersLayout.addView(chip)
            }
        }

        searchViewModel.suggestions.observe(viewLifecycleOwner) { cursor ->
            suggestionsAdapter.changeCursor(cursor)
        }

        // Refresh shows the empty-result text and logs the query with the filter's device ID,
        // which is null when no filter result is set; Retry hides the text; other events change
        // nothing.
        searchViewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                is ListEvent.Refresh -> {
                    view.no_recipes_tv.visibility = View.VISIBLE
                    analyticsViewModel.sendEvent(noRecipeBySearchRequest(
                        searchViewModel.queryText.value.orEmpty(),
                        searchViewModel.filterResult.value?.contentFilter?.deviceId
                    ))
                }
                is ListEvent.Retry -> {
                    view.no_recipes_tv.visibility = View.GONE
                }
            }
        }

        // The grid is bound to this wrapper, not to recipesAdapter, so it reflects the
        // connectivity live data too.
        val connectionAdapter = getPagingAdapterWithConnectingState(
            recipesAdapter,
            searchViewModel.connectivity
        )

        // The column count comes from resources, so it can differ by configuration.
        val layoutManager = GridLayoutManager(
            requireContext(),
            resources.getInteger(R.integer.columns_count_recipes)
        )

        connectionAdapter.scrollUpIfNeeded(layoutManager)

        val recipes = view.recipes
        recipes.setupSafe(connectionAdapter, layoutManager)

        // collectLatest cancels a pending submitData when newer paging data arrives, so only the
        // latest query's pages are shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchViewModel.recipesFlow.collectLatest {
                recipesAdapter.submitData(it)
            }
        }

        // Each event carries the recipe, the active filter and the tapped position, and all three
        // are logged.
        searchViewModel.navigation.eventObserve(viewLifecycleOwner) { (recipe, filter, position) ->
            analyticsViewModel.sendEvent(
                clickRecipeFromFounded(
                    recipe.rowId,
                    filter.contentFilter.deviceId,
                    filter.query,
                    position
                )
            )
            // Set before navigating, so the view model can tell a return from the details screen.
            searchViewModel.navigatedToDetails.value = true
            navigateSafe(
                RecipesSearchFragmentDirections
                    .actionGlobalRecipeDetails(filter.contentFilter.toRecipeDescriptionContext(), recipe.toRecipePointer())
            )
        }

        // While offline, the search view is disabled, its hint shows the connection error, and a
        // snackbar is shown on the fragment's view.
        searchViewModel.connectivity.observe(viewLifecycleOwner) { isConnected ->
            searchView.isEnabled = isConnected
            searchView.queryHint =
                if (isConnected) getString(R.string.sky_recipes_search)
                else getString(R.string.error_connection)
            if (!isConnected) {
                observeConnectionState(requireView())
            }
        }
    }

    /**
     * Sends the suggestion with the filter names in parentheses. For filters [a DeviceFilter named
     * "Oven", a filter titled "Vegan"] the text is the suggest string plus " (Oven, Vegan)"; with
     * no filter value it ends in a bare trailing space. The adapter's feedback is dismissed
     * afterwards.
     */
    private fun shareSuggestions(title: String) = with(requireActivity()) {
        val filters = searchViewModel.selectedFilters
        sendEmailDefaults(
            recipeName = title,
            filters = "${getString(R.string.sky_recipes_suggest_recipe)} ${filters.value
                ?.joinToString(prefix = "(", postfix = ")") {
                    if (it is ContentFilter.DeviceFilter) it.deviceName else it.title
                } ?: ""}",
            subject = "suggestions"
        )
        recipesAdapter.dismissFeedback()
    }

    companion object {

        // The fragment's private parts, for the Java listeners of app.search.
        @JvmStatic
        fun searchViewOf(fragment: RecipesSearchFragment): EmptiableSearchView = fragment.searchView

        @JvmStatic
        fun searchViewModelOf(fragment: RecipesSearchFragment): RecipesSearchViewModel = fragment.searchViewModel

        @JvmStatic
        fun analyticsOf(fragment: RecipesSearchFragment): AnalyticsViewModel = fragment.analyticsViewModel

        /**
         * Used for DeviceFilter tags: shows the title with a visible close icon.
         */
        private fun RecipesSearchFragment.bindActiveFilterChip(
            chip: Chip,
            filterTag: ContentFilter
        ) = chip.run {
            text = filterTag.title
            isCloseIconVisible = true
            setOnClickListener {}
            setOnCloseIconClickListener {}
        }

        /**
         * Used for every other filter tag: shows the title only, with no click listener and no
         * close icon.
         */
        private fun RecipesSearchFragment.bindInactiveFilterChip(
            chip: Chip,
            filterTag: ContentFilter
        ) = chip.run {
            text = filterTag.title
            setOnClickListener(null)
            isCloseIconVisible = false
        }
    }
}
