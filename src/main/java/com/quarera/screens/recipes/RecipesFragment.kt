/*
 * Shows a paged grid of recipes with a toolbar filter action, a row of chips for the active
 * filters, and a feedback entry that emails suggestions. RecipesViewModel ties the parts together:
 * its flows and LiveData feed the adapter, the chips and the title, while adapter clicks write
 * navigationTarget and its navigate events open recipe details. Views are looked up in
 * onViewCreated and observers are bound to viewLifecycleOwner, so they end with each view. A popup
 * may be opened after setup, and onDestroyView marks the popup's saved state as restoring.
 */
package com.quarera.screens.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import p.f.a.f.j0.toContentFilters
import p.f.a.f.j0.toRecipeDescriptionContext
import p.f.a.f.j0.toPointer as toRecipePointer
import app.di.ActionGlobalRecipeDetails
import app.di.ViewIds
import app.gallery.ui.eventObserve
import app.gallery.ui.markRestoring
import app.recipes.filters.RecipesFiltersFragmentArgs
import app.recipes.list.RecipesAdapter
import app.recipes.list.RecipeRemovalConsumer
import app.ui.binding.getPagingAdapterWithConnectingState
import app.ui.binding.listenOutsideTouching
import app.ui.binding.navigateSafe as navigateSafeDirections
import app.ui.binding.navigateSafeWithDelay
import app.ui.binding.observeConnectionState
import app.ui.binding.scrollUpIfNeeded
import app.ui.binding.email as sendEmail
import app.ui.binding.setupSafe
import app.ui.binding.setupToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quarera.features.filters.ContentFilter
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libpopup.PopupShowViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RecipesFragment : Hilt_RecipesFragment() {

    /**
     * All three view models are scoped to this fragment, so they outlive a rebuilt view but not
     * the fragment itself.
     */
    private val recipesViewModel: RecipesViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val popupViewModel: PopupShowViewModel by viewModels()

    /**
     * Being lazy, one adapter is kept for the fragment's lifetime and reused when the view is
     * rebuilt. The first callback receives feedback text, and the second stores the tapped recipe
     * with its position in navigationTarget.
     */
    private val recipesAdapter: RecipesAdapter by lazy {
        RecipesAdapter(
            { shareSuggestions(it) },
            { recipe, position ->
                recipesViewModel.navigationTarget.value = Pair(recipe, position)
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater
        .inflate(R.layout.fragment_recipes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(ViewIds.toolbar).setOnMenuItemClickListener { menu ->
            when (menu.itemId) {
                // Opens the filter screen seeded with the current tag filters, returning true so
                // the click counts as handled; any other item returns false.
                R.id.filter -> {
                    view.findNavController()
                        .navigate(
                            R.id.recipesFiltersFragment,
                            RecipesFiltersFragmentArgs(
                                recipesViewModel
                                    .tagFilters.value
                                    .toContentFilters(),
                            ).toBundle(),
                        )
                    true
                }
                else -> false
            }
        }

        listenOutsideTouching()

        val chipGroup = view.findViewById<ChipGroup>(ViewIds.filters)
        // Each emission rebuilds the chips from scratch, and removing the old views first keeps
        // chips from piling up across updates.
        recipesViewModel.collectionFilters.observe(viewLifecycleOwner) { filterTags ->
            chipGroup.removeAllViews()
            val inflater = LayoutInflater.from(context)
            filterTags.forEach { filter ->
                val view = inflater
                    .inflate(R.layout.item_chip_filter_tag, chipGroup, false)
                val chip = view.findViewById<Chip>(ViewIds.chip)
                // NoFilter gets a plain chip with no close icon or click action, while every other
                // filter kind gets a removable, clickable chip.
                when (filter) {
                    is ContentFilter.NoFilter -> chip.unbind(filter)
                    is ContentFilter.TagFilter,
                    is ContentFilter.CaloriesFilter,
                    is ContentFilter.CollectionFilter,
                    is ContentFilter.DeviceFilter,
                    is ContentFilter.TimeOfCookFilter,
                    -> chip.bind(filter)
                }
                chipGroup.addView(chip)
            }
        }

        // The wrapper adds connectivity state around the paging adapter for display, while
        // submitData still goes directly to recipesAdapter.
        val adapter = getPagingAdapterWithConnectingState(
            recipesAdapter,
            recipesViewModel.connectivityLiveData,
        )
        val layoutManager = GridLayoutManager(
            requireContext(),
            resources.getInteger(R.integer.columns_count_recipes),
        )

        adapter.scrollUpIfNeeded(layoutManager)

        view.findViewById<RecyclerView>(ViewIds.recipes).setupSafe(adapter, layoutManager)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest abandons an unfinished submit when a newer PagingData arrives.
            recipesViewModel.recipes.collectLatest { pagingData ->
                recipesAdapter.submitData(pagingData)
            }
        }

        recipesViewModel.title.observe(viewLifecycleOwner) { title ->
            lifecycleScope.launchWhenResumed {
                requireView().findViewById<Toolbar>(ViewIds.toolbar).title = title
            }
        }

        recipesViewModel.tagsSelectedEvent.observe(viewLifecycleOwner) {
            val menu: Menu = requireView().findViewById<Toolbar>(ViewIds.toolbar).menu
            // Clearing the menu also removes the filter item, so the toolbar filter action is gone
            // after this event.
            menu.clear()
        }

        recipesViewModel.navigate.eventObserve(viewLifecycleOwner) { navEvent ->
            navigateSafeDirections(
                ActionGlobalRecipeDetails(
                    navEvent.contentFilter.toRecipeDescriptionContext(),
                    navEvent.recipe.toRecipePointer(),
                ),
            )
        }

        if (popupViewModel.shouldShow()) {
            // This is checked on every view creation, and when it reports true the popup
            // destination is opened with a delay.
            navigateSafeWithDelay(ActionOnlyNavDirections(R.id.action_global_to_popup))
        }

        observeConnectionState(recipesViewModel.connectivityLiveData, requireView())
    }

    override fun onStart() {
        setupToolbar(showOnTop = true)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupViewModel.savedStateHandle.markRestoring()
    }

    private fun Chip.unbind(filter: ContentFilter) {
        apply {
            text = filter.title
            setOnClickListener(null)
            isCloseIconVisible = false
        }
    }

    private fun Chip.bind(filter: ContentFilter) {
        apply {
            text = filter.title
            isCloseIconVisible = true
            // Tapping a bound chip opens the filters screen. Its close icon asks the view model to
            // drop that filter and hands the returned LiveData to a shared consumer.
            setOnClickListener { navigateSafeDirections(RecipesFragmentDirections.toFilters()) }
            setOnCloseIconClickListener { recipesViewModel.removeTag(filter).observe(viewLifecycleOwner, RecipeRemovalConsumer.INSTANCE) }
        }
    }

    private fun shareSuggestions(sugesstionText: String) {
        val activity = requireActivity()
        activity.sendEmail(
            "suggestions",
            getSubject(),
            sugesstionText,
        )
        // The feedback row is dismissed as soon as the email call returns.
        recipesAdapter.dismissFeedback()
    }

    // Devices are listed by device name, every other filter by its title.
    private fun getSubject(): String =
        "${getString(R.string.sky_recipes_suggest_recipe)} " +
            (recipesViewModel.collectionFilters.value?.joinToString(prefix = "(", postfix = ")") {
                // For example, a tag titled Vegan and a device named Grill make the subject end in
                // "(Vegan, Grill)", joined by a comma and a space. A null filter list leaves only
                // the resource string and a trailing space.
                if (it is ContentFilter.DeviceFilter) it.deviceName else it.title
            } ?: "")
}
