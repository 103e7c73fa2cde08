/*
 * Builds the profile screen: it shows the sign-in state from ProfileViewModel, fills the country
 * and language spinners, and sends the user's choices back to that view model. State flows from
 * LiveData observers into the views, and clicks and spinner selections call back into the view
 * models. A password reset opens a returned URI in a Custom Tab. Applying a locale restarts the
 * app's launch task and ends the process. The loginRequested flag is shared by the login click
 * handler and onResume.
 */
package com.quarera.screens.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.quarera.accountprovider.account.AccountViewModel
import app.ui.binding.authorizeWithSnackbar
import app.ui.binding.setupToolbar
import app.gallery.ui.EventObserver
import app.gallery.ui.SelectableItem
import app.settings.AuthState
import app.settings.Country
import app.settings.CountryAdapter
import app.settings.Language
import app.settings.LanguageAdapter
import app.gallery.ui.asEvent
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_profile.view.*

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    // Both view models come from viewModels(), so they are scoped to this fragment and not shared
    // with the activity.
    private val accountViewModel: AccountViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    // Set by the login button and cleared in onResume, so at most one authorize call is made per
    // resumed period.
    private var loginRequested = false

    // A null state is ignored. Pending and Failed wrap an inner state. The inner state is drawn
    // first by a recursive call, and then the wrapper's extra effect is applied on top.
    private fun updateState(view: View, state: AuthState?) {
        state?.let {
            when (state) {
                is AuthState.Authorized -> {
                    view.userName.text = state.name
                    view.anonimous_container.isVisible = false
                    view.authorized_container.isVisible = true
                    view.changeCountryTitle.isEnabled = true
                    view.changeCountry.isEnabled = true
                    view.changeLocaleTitle.isEnabled = true
                    view.changeLocale.isEnabled = true
                    view.resetPassword.isEnabled = true
                }
                // Only visibility and the name change here. The enabled flags keep whatever an
                // earlier state set.
                AuthState.Unauthorized.INSTANCE -> {
                    view.userName.text = ""
                    view.authorized_container.isVisible = false
                    view.anonimous_container.isVisible = true
                }
                // Both containers are hidden, and every settings control is disabled until a final
                // state arrives.
                AuthState.Loading.INSTANCE -> {
                    view.userName.text = ""
                    view.authorized_container.isVisible = false
                    view.anonimous_container.isGone = true
                    view.changeLocaleTitle.isEnabled = false
                    view.changeLocale.isEnabled = false
                    view.changeCountryTitle.isEnabled = false
                    view.changeCountry.isEnabled = false
                    view.resetPassword.isEnabled = false
                }
                is AuthState.Pending -> {
                    // The snackbar is shown again on each Pending emission, because every observer
                    // call reaches this branch.
                    updateState(view, state.state)
                    Snackbar.make(view, R.string.auth_error, Snackbar.LENGTH_LONG).show()
                }
                is AuthState.Failed -> {
                    // The controls are disabled after the inner state is drawn. Even if the inner
                    // state is Authorized, the settings stay disabled.
                    updateState(view, state.state)
                    view.changeLocaleTitle.isEnabled = false
                    view.changeLocale.isEnabled = false
                    view.changeCountryTitle.isEnabled = false
                    view.changeCountry.isEnabled = false
                    view.resetPassword.isEnabled = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profileViewModel.profileState.observe(
            viewLifecycleOwner,
            Observer { updateState(view, it) }
        )

        val adapter = CountryAdapter(requireContext())
        adapter.setDropDownViewResource(R.layout.item_country)
        view.changeCountry.adapter = adapter
        // The adapter is cleared and refilled in list order, so list indexes match spinner
        // positions. For example, [Item, SelectedItem, Item] selects position 1. With no
        // SelectedItem, indexOfFirst gives -1.
        profileViewModel.countries.observe(viewLifecycleOwner) { result ->
            adapter.clear()
            adapter.addAll(result.map { it.item })
            view.changeCountry.setSelection(result.indexOfFirst { it is SelectableItem.SelectedItem })
        }
        // AdapterView.OnItemSelectedListener
        val itemSelectedListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?, position: Int, id: Long
                ) {
                    // The cast relies on the adapter holding only Country items, as filled by the
                    // countries observer above.
                    val country = parentView.getItemAtPosition(position) as Country
                    // A Spinner can also report programmatic selections, so the observer's
                    // setSelection may lead back into selectCountry.
                    profileViewModel.selectCountry(country.code)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        view.changeCountry.onItemSelectedListener = itemSelectedListener

        view.resetPassword.setOnClickListener { profileViewModel.resetPassword() }

        profileViewModel.passwordResetUri.observe(viewLifecycleOwner, EventObserver {
            // The URI delivered by the event is launched in a Custom Tab over the hosting
            // activity.
            CustomTabsIntent.Builder().build().apply {
                launchUrl(
                    requireActivity(),
                    it
                )
            }
        })
        val adapter2 = LanguageAdapter(requireContext())
        adapter2.setDropDownViewResource(R.layout.item_language)
        view.changeLocale.adapter = adapter2
        // This mirrors the country spinner. The locale list replaces the adapter contents, and the
        // entry marked SelectedItem is preselected.
        profileViewModel.locales.observe(viewLifecycleOwner) { result ->
            adapter2.clear()
            adapter2.addAll(result.map { it.item })
            view.changeLocale.setSelection(result.indexOfFirst { it is SelectableItem.SelectedItem })
        }
        // AdapterView.OnItemSelectedListener
        val itemSelectedListener2: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?, position: Int, id: Long
                ) {
                    // The whole Language object is passed on, unlike the country listener, which
                    // passes only the code.
                    val language = parent.getItemAtPosition(position) as Language
                    profileViewModel.selectLocale(language)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        view.changeLocale.onItemSelectedListener = itemSelectedListener2

        // applyLocale() is called on every view creation, and each event it delivers triggers the
        // restart below.
        profileViewModel.applyLocale().asEvent().observe(viewLifecycleOwner, EventObserver {
            val activity: Activity = requireActivity()
            val packageManager: PackageManager = activity.packageManager
            val intent =
                packageManager.getLaunchIntentForPackage(activity.getPackageName())
            // If the package has no launch intent, the !! throws here.
            val componentName = intent!!.component
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launch activity as its root. The process is then ended with System.exit(0).
            val mainIntent = Intent.makeRestartActivityTask(componentName)
            activity.startActivity(mainIntent)
            System.exit(0)
        })
        // Observing keeps searchResult active while the view lifecycle is at least started.
        profileViewModel.searchResult.observe(viewLifecycleOwner) {
            // Empty observer; the value is not used.
        }
        view.login.setOnClickListener {
            // login is requested only once until the next resume
            if (!loginRequested)
                accountViewModel.authorizeWithSnackbar(requireActivity())
            // The flag is set after every tap, so later taps do nothing until onResume clears it.
            loginRequested = true
        }
        // Logout navigates through the profileToLogout action with an empty argument bundle.
        view.logout.setOnClickListener { findNavController().navigate(R.id.profileToLogout, Bundle()) }

    }

    override fun onResume() {
        setupToolbar(true)
        // Clearing the flag here allows one new login attempt each time the screen comes back to
        // the foreground.
        loginRequested = false
        super.onResume()
    }

}
