/*
 * Shows the recipe filter screen as one RecyclerView of segments and passes the chosen filters on
 * to the recipes screen. Segment rows are rebuilt from the view model's items LiveData. Each bound
 * row writes the user's choice straight into a field of the fragment-scoped
 * RecipesFiltersViewModel: the selected filter, the calories range, the tag for each category or
 * the time of cook. The toolbar reset item clears those same fields, and the readyState LiveData
 * drives the label, spinner and enabled state of the accept button. Tapping accept merges the view
 * model's collection filters with its current filter list and navigates with them under the "tags"
 * argument.
 */
package com.quarera.screens.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import p.h.t.filters.FilterSegment
import app.ui.binding.adaptiveUpdate
import app.ui.binding.collectWhenOnConnectivityState
import app.ui.binding.setupToolbarNavigation
import app.ui.binding.statusBarColor
import app.ui.binding.withLiveDataSource
import app.recipes.filters.NullableIntValue
import p.f.a.f.j0.toContentFilters
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickFilterApply
import com.quarera.libanalytics.events.clickResetFilter
import com.quarera.libanalytics.events.clickTag
import com.quarera.libanalytics.events.closeFilter
import com.quarera.libanalytics.events.openFilter
import com.quarera.libanalytics.events.setupCaloriesFilter
import com.quarera.screens.main.ContentFilterCollectionViewHolder
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList
import jp.wasabeef.recyclerview.animators.FadeInAnimator

@AndroidEntryPoint
class RecipesFiltersFragment : Hilt_RecipesFiltersFragment() {

    /**
     * Passing the fragment as owner scopes this view model to the fragment, so its selections
     * outlive a recreated view but are not shared with other screens.
     */
    private val recipesFiltersViewModel: RecipesFiltersViewModel by viewModels({ this })
    private val analyticsViewModel: AnalyticsViewModel by viewModels({ this })

    /**
     * closeFilter goes out once, when the fragment itself is destroyed, while openFilter in
     * onViewCreated goes out each time the view is created.
     */
    override fun onDestroy() {
        super.onDestroy()
        analyticsViewModel.sendEvent(closeFilter())
    }

    override fun onStart() {
        statusBarColor(true)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recipes_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.sendEvent(openFilter())
        val filtersRecycler = view.findViewById<RecyclerView>(R.id.filtersCollections)
        val acceptButton = view.findViewById<CircularProgressButton>(R.id.accept)
        view.findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.reset -> {
                        analyticsViewModel.sendEvent(clickResetFilter())
                        // Every category already in the map keeps its key but gets a null value,
                        // so the set of categories stays the same.
                        recipesFiltersViewModel.selectedTagsByCategory.forEach { (type, _) ->
                            recipesFiltersViewModel.selectedTagsByCategory[type] = null
                        }
                        recipesFiltersViewModel.selectedTimeOfCook.value = null
                        recipesFiltersViewModel.caloriesRange.value = null
                        recipesFiltersViewModel.searchQuery.value = null
                        // Returning true marks the reset item as handled; any other menu item
                        // falls through to false.
                        true
                    }
                    else -> false
                }
            }
        setupToolbarNavigation()

        filtersRecycler.setup {
            // Rows follow the items LiveData only while the view lifecycle is active; one lambda
            // matches old and new rows by identity, the other by equals.
            withLiveDataSource(
                viewLifecycleOwner,
                recipesFiltersViewModel.items,
                { oldItem, newItem -> oldItem === newItem },
                { oldItem, newItem -> oldItem == newItem }
            )
            withItem<FilterSegment.ContentFiltersSegment, ContentFilterCollectionViewHolder>(
                R.layout.item_filters_collection_content_filters
            ) {
                // Choosing a content filter only stores it in selectedFilter and sends no
                // analytics event, unlike the tag and calories rows.
                onBind(::ContentFilterCollectionViewHolder) { _, item ->
                    onFilterSelect = { filter ->
                        recipesFiltersViewModel.selectedFilter.value = filter
                    }
                    title.text = item.title
                    filters.adaptiveUpdate(item.filters) { id }
                }
            }
            withItem<FilterSegment.CaloriesFilterSegment, CaloriesViewHolder>(
                R.layout.item_filters_collection_calories
            ) {
                onBind(::CaloriesViewHolder) { _, item ->
                    title.text = item.title
                    // Each range change from the user sends an analytics event and replaces
                    // caloriesRange with a new CaloriesRange(from, to).
                    val caloriesListener: (from: Int, to: Int) -> Unit = { from, to ->

                        analyticsViewModel.trackEvent(setupCaloriesFilter(from, to))

                        recipesFiltersViewModel.caloriesRange.value =
                            RecipesFiltersViewModel.CaloriesRange(from, to)
                    }
                    // Without a known maximum the range stays open-ended
                    maxCalories = item.maxKcal ?: Int.MAX_VALUE
                    toValue = NullableIntValue(item.toKcal, maxCalories)
                    fromValue.value = item.fromKcal

                    caloriesTo.hint = "$maxCalories"
                    caloriesFrom.hint = 0.toString()

                    seekBar.valueTo = maxCalories.toFloat()
                    // The seek bar spans 0 to maxCalories, so with maxKcal 800, fromKcal 150 and
                    // toKcal 500 the thumbs sit at 150 and 500.
                    seekBar.values = listOf(item.fromKcal.toFloat(), item.toKcal.toFloat())

                    // A lower bound of 0 empties the field so its hint "0" shows; a negative
                    // fromKcal matches neither branch and leaves the earlier text in place.
                    if(item.fromKcal > 0) {
                        caloriesFrom.setText("${item.fromKcal}")
                    } else if (item.fromKcal == 0) {
                        caloriesFrom.setText(null)
                    }

                    // An upper bound equal to maxCalories empties the field to show the maximum as
                    // hint, so with max 800 a toKcal of 800 gives an empty field and 500 gives
                    // "500"; a value above the maximum leaves the text unchanged.
                    if(item.toKcal < maxCalories) {
                        caloriesTo.setText("${item.toKcal}")
                    } else if (item.toKcal == maxCalories) {
                        caloriesTo.setText(null)
                    }

                    // The listener is attached only after the fields and seek bar already hold the
                    // bound values.
                    this.caloriesListener = caloriesListener
                }
            }

            withItem<FilterSegment.TagsCollectionFilterSegment, TagCollectionViewHolder>(
                R.layout.item_filters_collection_tag_collection
            ) {
                onBind(::TagCollectionViewHolder) { _, item ->
                    title.text = item.title
                    // Picking a tag records it as the choice for this segment's category id and
                    // also writes that same id into searchQuery.
                    onTagSelect = { _, recipeCategory ->
                        analyticsViewModel.trackEvent(clickTag(item.id, recipeCategory.id))
                        recipesFiltersViewModel.let {
                            it.selectedTagsByCategory[item.id] = recipeCategory
                            it.searchQuery.value = item.id
                        }
                    }
                    adapter.adaptiveUpdate(item.tags) { id }
                }
            }
            withItem<FilterSegment.TimeOfCookFilterSegment, TimeOfCookViewHolder>(
                R.layout.item_filters_collection_time_of_cook
            ) {
                onBind(::TimeOfCookViewHolder) { _, item ->
                    title.text = item.title
                    onTimeRangeSelect = { recipesFiltersViewModel.selectedTimeOfCook.value = it }
                    adapter.adaptiveUpdate(item.timeRanges) { id }
                }
            }
        }

        filtersRecycler.itemAnimator = FadeInAnimator()
        // This is the same RecyclerView as filtersRecycler, here given a vertical divider between
        // segments.
        view.findViewById<RecyclerView>(R.id.filtersCollections).addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Every state makes the accept button visible. ResetState enables it with the reset label,
        // Progress starts its spinner, ReadyState disables it with the accept label, and
        // NoInternet only disables it, leaving the label and animation as they were.
        recipesFiltersViewModel.readyState.observe(viewLifecycleOwner) {
            acceptButton.visibility = View.VISIBLE
            when (it) {
                FiltersReadyState.ResetState -> {
                    acceptButton.revertAnimation {
                        acceptButton.text = getString(R.string.recipes_filters_reset_button)
                    }
                    acceptButton.isEnabled = true
                }
                FiltersReadyState.Progress -> {
                    acceptButton.startAnimation()
                }
                FiltersReadyState.ReadyState -> {
                    acceptButton.revertAnimation {
                        acceptButton.text = getString(R.string.recipes_filters_accept_button)
                    }
                    acceptButton.isEnabled = false
                }
                FiltersReadyState.NoInternet -> {
                    acceptButton.isEnabled = false
                }
                // The four names above cover every FiltersReadyState.
                else -> {}
            }
        }

        view.findViewById<CircularProgressButton>(R.id.accept).setOnClickListener {
            analyticsViewModel.sendEvent(clickFilterApply())

            // Collection filters come first and the current filtersList follows, and a null
            // filtersList adds nothing; two collection filters and three list entries give five.
            val tags = recipesFiltersViewModel.let {
                val categories = it.collectionFilters
                val filters = it.filtersList.value
                val outList = ArrayList<ContentFilter>()
                outList += categories
                if (filters != null) {
                    outList += filters
                }
                outList.toContentFilters()
            }

            // Navigation uses this fragment's NavController and the action_filters_to_recipes
            // action, with the merged filters in the bundle under the "tags" key.
            NavHostFragment.findNavController(this@RecipesFiltersFragment)
                .navigate(R.id.action_filters_to_recipes, Bundle().apply {
                    // The argument type decides how the tags are put into the bundle
                    if (Parcelable::class.java.isAssignableFrom(ContentFilters::class.java)) {
                        putParcelable("tags", tags as Parcelable)
                    } else {
                        // If ContentFilters is neither Parcelable nor Serializable, every tap on
                        // accept throws UnsupportedOperationException instead of navigating.
                        if (!Serializable::class.java.isAssignableFrom(ContentFilters::class.java)) {
                            throw UnsupportedOperationException(
                                ContentFilters::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("tags", tags as Serializable)
                    }
                })
        }


        // Connectivity updates from the view model are collected against the fragment's root view,
        // the same view that was passed to onViewCreated.
        collectWhenOnConnectivityState(
            recipesFiltersViewModel.connectivityLiveData,
            requireView()
        )
    }
}
