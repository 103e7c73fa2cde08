/*
 * Shows a screen that waits for the account's authorization state and then navigates based on it.
 * Each Boolean from the view model is handed to navigateAfterCheck, which reads the target
 * destination from the fragment arguments each time a value arrives. If the destination is the
 * global check-authorization action, an authorized user goes to the shopping list. An unauthorized
 * user instead sees a hidden prompt whose button starts authorization. Any other destination goes
 * straight to main.
 */
package com.quarera.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.ViewIds
import app.onboarding.AuthorizationClickListener
import app.onboarding.CheckAuthorizationFragmentArgs
import app.ui.binding.setupToolbar
import com.quarera.accountprovider.account.AccountViewModel
import com.redmond.R

class CheckAuthorizationFragment : Hilt_CheckAuthorizationFragment() {

    @JvmField internal val accountViewModel: Lazy<AccountViewModel> = viewModels()
    private val authorizationViewModel: CheckAuthorizationViewModel by viewModels()
    @JvmField internal var isPending = false

    override fun onResume() {
        setupToolbar(isVisibleBottomNavigation = true)
        isPending = false
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_authorization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed. It is registered again when the view is recreated, and the latest
        // state is delivered again then.
        authorizationViewModel.authorizationState.observe(viewLifecycleOwner) { isAuthorized ->
            navigateAfterCheck(CheckAuthorizationFragmentArgs.fromBundle(requireArguments()).destination, isAuthorized)
        }
    }

    private fun navigateAfterCheck(destination: Int, isAuthorized: Boolean) {
        when (destination) {
            R.id.action_global_checkAuthorization -> {
                if (isAuthorized) findNavController().navigate(R.id.action_global_shopping_list, Bundle())
                else {
                    // The non-null assertion relies on this method being reached only from the
                    // view-lifecycle observer, while the view exists.
                    view!!.findViewById<View>(ViewIds.cl_no_authorization).apply {
                        visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_action).setOnClickListener(
                            AuthorizationClickListener(this@CheckAuthorizationFragment)
                        )
                    }
                }
            }
            else -> findNavController().navigate(R.id.action_global_main, Bundle())
        }
    }
}
