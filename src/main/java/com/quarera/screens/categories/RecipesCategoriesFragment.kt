/*
 * Shows a grid of recipe categories for the content filters passed in the "tags" argument. The
 * view model pages the categories, and this fragment collects that flow into an adapter that is
 * wrapped with a connection-state adapter before being attached to the RecyclerView. Opening the
 * screen and tapping a category each send an analytics event. Arguments are parsed again by
 * requireCategoryArgs each time they are needed, both for the adapter's device filter and for the
 * toolbar title.
 */
package com.quarera.screens.categories

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import p.f.a.f.j0.onlyDeviceFilter as findDeviceFilter
import app.di.ViewIds
import app.analytics.event.AnalyticsEvent
import app.ui.binding.getPagingAdapterWithConnectingState
import app.ui.binding.observeConnectionState
import app.ui.binding.scrollUpIfNeeded
import app.ui.binding.setupToolbarGsr as setupToolbar
import p.h.ui.categories.CategoryAdapter
import p.h.ui.categories.CategoryFragmentArgs
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickCategoryInAllCategories
import com.quarera.libanalytics.events.openAllCategories
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class RecipesCategoriesFragment : Hilt_RecipesCategoriesFragment() {

    private val recipesViewModel: RecipesCategoriesViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_categories, container, false)

    /**
     * setupToolbar runs before super.onStart, as the other screens do.
     */
    override fun onStart() {
        setupToolbar()
        super.onStart()
    }

    /**
     * Lazy creates one adapter per fragment instance on its first access in onViewCreated, when
     * the arguments are attached, so a recreated view reuses the same adapter. The second argument
     * is the device filter taken from the tag filters.
     */
    private val categoriesAdapter: CategoryAdapter by lazy {
        CategoryAdapter(
            {
                analyticsViewModel.sendEvent(
                    AnalyticsEvent("category_dish", clickCategoryInAllCategories)
                )
            },
            requireCategoryArgs().tags.filters.findDeviceFilter()
        )
    }

    // Reads the required "tags" argument from the fragment arguments.
    private fun requireCategoryArgs(): CategoryFragmentArgs {
        val bundle = requireArguments()
        // Sets the class loader so the bundle can unmarshal the app's ContentFilters class when
        // the value is read.
        bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("tags")) {
            throw IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue")
        }
        // A runtime check that throws UnsupportedOperationException if ContentFilters is neither
        // Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ContentFilters::class.java) &&
            !Serializable::class.java.isAssignableFrom(ContentFilters::class.java)
        ) {
            throw UnsupportedOperationException(
                ContentFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // An absent key was already rejected above, so a null here means the caller stored null
        // explicitly, which is also rejected.
        val tags = bundle.get("tags") as ContentFilters?
            ?: throw IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.")
        return CategoryFragmentArgs(tags)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.sendEvent(AnalyticsEvent("category_dish_open", openAllCategories))

        // The number of spans per row comes from resources, so it can differ by configuration.
        val layoutManager = GridLayoutManager(
            requireContext(),
            resources.getInteger(R.integer.columns_count_recipe_categories)
        )

        // The combined adapter is used both by the RecyclerView and by the span lookup, so
        // positions match what is actually shown.
        val adapterWithConnectionState =
            getPagingAdapterWithConnectingState(categoriesAdapter, recipesViewModel.connectivityLiveData)

        adapterWithConnectionState.scrollUpIfNeeded(
            gridLayoutManager = layoutManager
        )
        view.findViewById<RecyclerView>(ViewIds.categories).apply {
            this.layoutManager = layoutManager
            adapter = adapterWithConnectionState
        }

        // Items of view type 2 take three spans, all others one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapterWithConnectionState.getItemViewType(position) == 2) {
                    3
                } else {
                    1
                }
        }

        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            recipesViewModel.categoriesFlow.collectLatest {
                categoriesAdapter.submitData(it)
            }
        }

        view.findViewById<Toolbar>(ViewIds.toolbar).apply {
            // The title is the first filter that is neither a device filter nor a no-filter. For
            // example, [DeviceFilter, a CollectionFilter titled "Soups"] gives "Soups". If no
            // filter remains, the title is an empty string.
            title = requireCategoryArgs().tags.filters
                .filterNot { it is ContentFilter.DeviceFilter || it is ContentFilter.NoFilter }
                .firstOrNull()
                ?.title ?: ""
        }

        observeConnectionState(recipesViewModel.connectivityLiveData, requireView())
    }

}
