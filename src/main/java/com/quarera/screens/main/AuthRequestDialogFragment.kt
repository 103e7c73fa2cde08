/*
 * Asks the user to sign in or lets them skip, then moves them on through navigation. Both buttons
 * read the fragment arguments. needAddDeviceRequest decides whether skipping opens the add-device
 * screen or just closes the dialog, and tag is forwarded to that screen. The activity is handed to
 * the account view model before either click handler can start authorization.
 */
package com.quarera.screens.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.main.AuthRequestDialogFragmentArgs
import app.ui.binding.authorizeWithSnackbar
import app.ui.binding.findNavControllerSafe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.features.filters.ContentFilter
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AuthRequestDialogFragment : Hilt_AuthRequestDialogFragment(R.layout.dialog_auth_request) {
    private val viewModel by viewModels<AccountViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a recreated view hands over the current activity.
        viewModel.onActivityAvailable(requireActivity())

        val args = AuthRequestDialogFragmentArgs.fromBundle(requireArguments())

        view.findViewById<Button>(R.id.authButton).setOnClickListener {
            viewModel.authorizeWithSnackbar(
                activity = requireActivity(),
                view = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            ) { auth ->
                findNavControllerSafe()?.navigate(
                    if (args.needAddDeviceRequest && auth)
                        ActionOnlyNavDirections(R.id.action_global_main)
                    else
                        ActionOnlyNavDirections(R.id.action_global_main)

                )
            }
        }

        view.findViewById<Button>(R.id.noAuthButton).setOnClickListener {
            if (args.needAddDeviceRequest) {
                findNavControllerSafe()?.navigate(
                    R.id.action_auth_request_to_add_device,
                        Bundle().apply {
                            val tag = AuthRequestDialogFragmentArgs.fromBundle(requireArguments()).tag
                            // The filter is stored the way its type supports.
                            if (Parcelable::class.java.isAssignableFrom(ContentFilter::class.java)) {
                                // The check tests the declared ContentFilter class, not the
                                // runtime value, so the same branch is taken for every tag.
                                putParcelable("tag", tag as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(ContentFilter::class.java)) {
                                    // Reached only if ContentFilter is neither Parcelable nor
                                    // Serializable. The click then fails with this exception
                                    // instead of navigating.
                                    throw UnsupportedOperationException(
                                        ContentFilter::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                putSerializable("tag", tag as Serializable)
                            }
                        }
                )
            } else {
                // Without the add-device flag, skipping simply closes the dialog.
                dismiss()
            }
        }
    }
}
