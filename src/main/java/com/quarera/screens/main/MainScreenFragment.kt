/*
 * Hosts the main screen: a two-tab ViewPager2 whose pages come from MainPagerAdapter, linked to a
 * TabLayout that takes its titles from TabTitleBinder and reports each page switch to analytics.
 * The toolbar's search item pokes MainViewModel's refreshTrigger, and the view model answers
 * through its navigate event, which the fragment turns into a navigation to search recipes.
 * Setting up the view also picks the starting page from the "page" argument and may open the
 * global popup.
 */
package com.quarera.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import app.di.ViewIds
import app.main.ActionMainToSearchRecipes
import app.main.MainPagerAdapter
import app.main.MainScreenFragmentArgs
import app.ui.binding.navigateSafe as navigateSafeDirections
import app.ui.binding.navigateSafeWithDelay
import app.ui.binding.setIfChanged as setSelectedItemIfChanged
import app.ui.binding.setupToolbarGsr as setupToolbar
import app.gallery.ui.AttachCleanupListener
import app.gallery.ui.PageChangeCallback
import app.gallery.ui.EventLiveDataKt.markRestoring
import app.gallery.ui.observeEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.clickFilerIcon
import com.quarera.libanalytics.events.openCategory
import com.quarera.libanalytics.events.openForUser
import com.quarera.libanalytics.events.openMainScreen
import com.quarera.libpopup.PopupShowViewModel
import com.redmond.R

class MainScreenFragment : Hilt_MainScreenFragment() {
    /**
     * All three view models are scoped to this fragment, so they outlive onDestroyView and keep
     * their state when the view is recreated.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val popupShowViewModel by viewModels<PopupShowViewModel>()

    override fun onStart() {
        setupToolbar()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar belongs to the activity, so it is looked up there; selecting on every
        // resume keeps the main item highlighted after returning from another screen.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                .setSelectedItemIfChanged(R.id.navbarItemMain)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        analyticsViewModel.sendEvent(openMainScreen())

        // The order must match the pager pages, because TabTitleBinder indexes this list by page
        // position.
        val tabTitles = listOf(
            getString(R.string.tab_title_for_user),
            getString(R.string.tab_title_categories)
        )
        val pager = view.findViewById<ViewPager2>(ViewIds.pager)
        val adapter = MainPagerAdapter(this, requireArguments())
        val mediator = TabLayoutMediator(
            view.findViewById(ViewIds.tab_layout),
            view.findViewById(ViewIds.pager),
            TabTitleBinder(tabTitles)
        )
        // Reports the tab the user switched to: index 1 is the categories tab
        val callback = PageChangeCallback { position ->
            analyticsViewModel.sendEvent(if (position == 1) openCategory() else openForUser())
        }
        val parent = pager.parent as View
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(callback)
        mediator.attach()
        // Hands the pager, its parent, the mediator and the callback to a listener on the parent's
        // attach state.
        parent.addOnAttachStateChangeListener(AttachCleanupListener(pager, parent, mediator, callback))

        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        pager.isUserInputEnabled = false

        val arguments = requireArguments()
        arguments.classLoader = MainScreenFragmentArgs::class.java.classLoader
        // A missing "page" key falls back to page 0.
        val args = MainScreenFragmentArgs(if (arguments.containsKey("page")) arguments.getInt("page") else 0)
        // Negative values are skipped: page = -1 leaves the pager where it is. Passing false jumps
        // without the scroll animation.
        args.page.takeIf { it >= 0 }?.let {
            view.findViewById<ViewPager2>(ViewIds.pager).setCurrentItem(it, false)
        }

        view.findViewById<Toolbar>(ViewIds.toolbar).setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.search -> {
                    analyticsViewModel.sendEvent(clickFilerIcon())
                    // Does not navigate here. The refresh makes MainViewModel emit the current
                    // filter through navigate, which is observed below. Returning true marks the
                    // click as handled.
                    mainViewModel.refreshTrigger.refresh()
                    true
                }

                else -> {
                    false
                }
            }
        }
        // Tied to the view's lifecycle, so handling stops with the view; each Event carries the
        // filter handed to the search screen.
        mainViewModel.navigate.observeEvent(viewLifecycleOwner) {
            navigateSafeDirections(ActionMainToSearchRecipes(it))
        }

        if (popupShowViewModel.shouldShow()) {
            navigateSafeWithDelay(ActionOnlyNavDirections(R.id.action_global_to_popup))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone while popupShowViewModel survives, marking its
        // savedStateHandle through markRestoring.
        markRestoring(popupShowViewModel.savedStateHandle)
    }

    private class TabTitleBinder(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Throws if the adapter reports more pages than there are titles.
            tab.text = titles[position]
        }
    }
}
