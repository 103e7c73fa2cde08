/*
 * Shows the More tab: a profile header whose contents follow the sign-in state, two views that
 * open the about screen, and a row that clears search history. ProfileViewModel's profileState
 * drives renderState, which redraws the header on every emission. Login taps go into the view
 * model, and its loginRequest events come back here to start authorization through
 * AccountViewModel. Every resume pushes a value into profileRefresh, so the profile is asked for
 * again whenever the tab returns to the foreground.
 */
package com.quarera.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.ViewIds
import app.analytics.event.AnalyticsEvent
import app.ui.binding.authorizeWithSnackbarDefaults
import app.ui.binding.setSelectedItemIfChanged
import app.ui.binding.setupToolbar
import app.gallery.ui.EventObserver
import app.gallery.ui.eventObserve
import app.settings.more.MoreToAboutClickListener
import app.settings.AuthState
import app.settings.AuthState.Authorized
import app.settings.AuthState.Failed
import app.settings.AuthState.Loading
import app.settings.AuthState.Pending
import app.settings.AuthState.Unauthorized
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.moreClickAuthorized
import com.quarera.libanalytics.events.moreClickUnauthorized
import com.quarera.libanalytics.events.openMoreFragment
import com.quarera.screens.profile.ProfileViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import net.openid.appauth.browser.BrowserSelector

@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment() {

    /**
     * All three view models are obtained with viewModels(), so each is scoped to this fragment.
     */
    private val profileViewModel by viewModels<ProfileViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onResume() {
        setupToolbar(showSearch = true)
        analyticsViewModel.sendEvent(AnalyticsEvent("more_open", openMoreFragment))
        // A new Unit is set on every resume, so observers of profileRefresh get a signal each
        // time, even when nothing else has changed.
        profileViewModel.profileRefresh.value = Unit
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Marks the More item in the activity's bottom navigation whenever the fragment starts, so
        // the bar matches the visible screen.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .setSelectedItemIfChanged(R.id.navbarItemMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again with the next view instead of piling up.
        profileViewModel.profileState.observe(viewLifecycleOwner) { renderState(view, it) }
        profileViewModel.loginRequest.observe(viewLifecycleOwner, EventObserver<Unit> {
            // The activity and its bottom navigation are passed along with the authorization
            // request.
            accountViewModel.authorizeWithSnackbarDefaults(
                requireActivity(),
                requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            )
        })

        // The logo and the title each get their own MoreToAboutClickListener, so either tap leads
        // to the about screen.
        view.findViewById<ImageView>(ViewIds.aboutLogo)
            .setOnClickListener(MoreToAboutClickListener(this))

        view.findViewById<TextView>(ViewIds.aboutTitle)
            .setOnClickListener(MoreToAboutClickListener(this))

        view.findViewById<LinearLayout>(ViewIds.clearHistory)
            .setOnClickListener {
                // Each click observes the result of clearSearchHistory, and the snackbar is shown
                // only when that result emits.
                profileViewModel.clearSearchHistory()
                    .eventObserve(viewLifecycleOwner) {
                        Snackbar.make(
                            view.findViewById<LinearLayout>(ViewIds.clearHistory),
                            R.string.sky_recipes_search_history_cleared,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
        }
    }

    /**
     * Used for the name, logo and profile label in the Authorized state, so all three log the same
     * event and navigate to the profile with an empty Bundle.
     */
    private fun setupProfileClick(profileViewHolder: View) {
        profileViewHolder.setOnClickListener {
            analyticsViewModel.sendEvent(AnalyticsEvent(
                "more_profile",
                moreClickAuthorized))
            findNavController().navigate(
                R.id.action_more_to_profile,
                Bundle()
            )
        }
    }

    /**
     * A null state matches no branch, so the views stay as they were last drawn.
     */
    private fun renderState(view: View, state: AuthState?) {
        when (state) {
            is Unauthorized -> {
                view.findViewById<ProgressBar>(ViewIds.progress).isVisible = false
                view.findViewById<View>(ViewIds.divider1).isVisible = true
                view.findViewById<TextView>(ViewIds.profileTv).isVisible = false
                // Removes any profile click that an earlier Authorized render attached, so tapping
                // the logo does nothing while signed out.
                view.findViewById<ImageView>(ViewIds.profileLogo).setOnClickListener(null)
                view.findViewById<TextView>(ViewIds.userName).apply {
                    text = requireContext().getString(R.string.action_title_login)
                    setOnClickListener {
                        // Attach the installed browsers to crash reports before the login starts
                        val browserList = BrowserSelector
                            .getAllBrowsers(context)
                            .joinToString { "(Browser name: ${it.packageName}, Use custom tabs: ${it.useCustomTab})" }
                        // joinToString uses its default ", " separator, so two browsers give two
                        // bracketed entries separated by a comma.
                        FirebaseCrashlytics.getInstance().setCustomKey("BROWSERS_LIST", browserList)
                        profileViewModel.loginClick.refresh()
                        analyticsViewModel.sendEvent(AnalyticsEvent(
                            "more_login",
                            moreClickUnauthorized))
                    }
                    // The top padding is set to 0 here and to item_padding_4 in the Authorized
                    // branch, so switching states never keeps the other state's padding.
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
            }
            is Authorized -> {
                view.findViewById<ProgressBar>(ViewIds.progress).isVisible = false
                view.findViewById<View>(ViewIds.divider1).isVisible = true
                view.findViewById<TextView>(ViewIds.profileTv).isVisible = true
                val userNameTextView = view.findViewById<TextView>(ViewIds.userName)
                userNameTextView.text = state.name
                userNameTextView.setPadding(
                    userNameTextView.paddingLeft,
                    view
                        .resources
                        .getDimension(R.dimen.item_padding_4)
                        .toInt(),
                    userNameTextView.paddingRight,
                    userNameTextView.paddingBottom
                )
                setupProfileClick(userNameTextView)
                val userLogoView = view.findViewById<ImageView>(ViewIds.profileLogo)
                setupProfileClick(userLogoView)
                val profileTv = view.findViewById<TextView>(ViewIds.profileTv)
                setupProfileClick(profileTv)
            }
            is Loading -> {
                // Loading blanks the name and shows the spinner, but leaves profileTv and the
                // click listeners as the last state set them.
                view.findViewById<TextView>(ViewIds.userName).text = ""
                view.findViewById<View>(ViewIds.divider1).isVisible = false
                view.findViewById<ProgressBar>(ViewIds.progress).isVisible = true
            }
            is Failed -> {
                // Failed carries a state to draw first; for example, a Failed wrapping
                // Unauthorized shows the login prompt and then a connection error snackbar.
                renderState(view, state.state)
                Snackbar.make(view, R.string.error_connection, Snackbar.LENGTH_LONG).show()
            }
            is Pending -> {
                // Pending works like Failed: it draws the wrapped state and then shows the auth
                // error snackbar.
                renderState(view, state.state)
                Snackbar.make(view, R.string.auth_error, Snackbar.LENGTH_LONG).show()
            }
        }
    }

}
