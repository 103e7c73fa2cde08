/*
 * Confirms a logout in a simple dialog. OK asks AccountViewModel to delete the local account and
 * observes the result with AccountsUpdateListener. A separate LogoutDialogViewModel watches for
 * the user to become null and then drives navigation back through the global action. Cancel only
 * dismisses the dialog.
 */
package com.quarera.screens.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.di.ViewIds
import app.gallery.ui.EventObserver
import app.settings.AccountsUpdateListener
import app.ui.binding.navigateSafeDirections
import com.quarera.accountprovider.account.AccountViewModel
import com.redmond.R

class LogoutDialogFragment : Hilt_LogoutDialogFragment(R.layout.dialog_simple) {

    private val accountViewModel: AccountViewModel by viewModels()
    private val logoutViewModel: LogoutDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(ViewIds.title).setText(R.string.logout)
        view.findViewById<TextView>(ViewIds.body).setText(R.string.logout_confirmation)
        view.findViewById<Button>(ViewIds.ok)
            .setOnClickListener {
                accountViewModel.deleteLocalAccount(requireActivity())
                    .observe(viewLifecycleOwner, AccountsUpdateListener.INSTANCE)
            }
        // Navigation is triggered here rather than in the OK handler, so the dialog leaves only
        // after the account repository reports that no user is signed in.
        logoutViewModel.logoutState.observe(viewLifecycleOwner, EventObserver {
                navigateSafeDirections(ActionOnlyNavDirections(R.id.action_global_back_more))
            })
        view.findViewById<Button>(ViewIds.cancel)
            .setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
