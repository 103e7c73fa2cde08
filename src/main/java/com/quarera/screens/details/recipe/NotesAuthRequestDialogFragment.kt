/*
 * Shows a dialog asking the user to sign in before adding notes. The sign-in button starts the
 * account view model's authorization with the activity and closes the dialog in its completion
 * callback. The other button only closes it.
 */
package com.quarera.screens.details.recipe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.authorizeWithSnackbar
import app.ui.binding.setEventClickListener
import app.ui.binding.setupWithWindowFlagsRestore
import com.quarera.accountprovider.account.AccountViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.dialog_auth_recipe_detail.*
import kotlinx.android.synthetic.main.dialog_auth_recipe_detail.view.*

@AndroidEntryPoint
class NotesAuthRequestDialogFragment :
    Hilt_NotesAuthRequestDialogFragment(R.layout.dialog_auth_recipe_detail) {

    private val accountViewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWithWindowFlagsRestore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any click listener is set, so the view model already has the activity when
        // the authorize call can first happen.
        accountViewModel.onActivityAvailable(requireActivity())

        body.text = getString(R.string.auth_to_add_notes)

        view.authButton.setEventClickListener {
            accountViewModel.authorizeWithSnackbar(requireActivity()) {
                dismiss()
            }
        }

        view.noAuthButton.setOnClickListener { dismiss() }
    }
}
