/*
 * Dialog shown when a recipe is favourited without sign-in, offering sign-in or a plain close. The
 * account view model gets the activity before any sign-in click. A failed sign-in closes the
 * dialog, and on success it waits for a refresh signal from the favourites view model to close.
 */
package com.quarera.screens.details.recipe

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.ViewIds
import app.ui.binding.authorizeWithSnackbar
import app.ui.binding.setEventClickListener
import app.ui.binding.setupWithWindowFlagsRestore
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.screens.favorites.FavoritesViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteRecipeAuthRequestDialogFragment : Hilt_FavoriteRecipeAuthRequestDialogFragment(R.layout.dialog_auth_recipe_detail) {

    private val accountViewModel: AccountViewModel by viewModels()
    private val favoritesViewModel: FavoritesViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs before the click listener is set, so the account view model already holds the
        // activity when sign-in starts.
        accountViewModel.onActivityAvailable(requireActivity())

        view.findViewById<TextView>(ViewIds.body).text =
            getString(R.string.auth_to_add_favourites)

        val authBtn = view.findViewById<Button>(ViewIds.authButton)

        authBtn.setEventClickListener {
            // Only a false result dismisses here; on success the dialog stays open until
            // refreshTrigger emits.
            accountViewModel.authorizeWithSnackbar(requireActivity()) { result ->
                if (!result) {
                    dismiss()
                }
            }
        }

        // Any emission dismisses, whatever its value; binding to viewLifecycleOwner drops the
        // observer when the view is destroyed.
        favoritesViewModel.refreshTrigger.observe(viewLifecycleOwner, { dismiss() })

        view.findViewById<Button>(ViewIds.noAuthButton).setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWithWindowFlagsRestore()
    }

}
