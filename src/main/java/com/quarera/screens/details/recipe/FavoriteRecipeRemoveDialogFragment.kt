/*
 * Confirmation dialog for a recipe's favourites. The confirm button passes the recipe id from the
 * arguments to FavoritesRemoveViewModel and closes once it reports completion, while the other
 * button just closes.
 */
package com.quarera.screens.details.recipe

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.ViewIds
import app.gallery.ui.EventObserver
import app.gallery.ui.asEvent
import app.navigation.recipes.actions.FavoriteRecipeRemoveDialogFragmentArgs
import app.ui.binding.setupWithWindowFlagsRestore
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteRecipeRemoveDialogFragment : Hilt_FavoriteRecipeRemoveDialogFragment(R.layout.dialog_remove_favorites) {

    private val removeViewModel: FavoritesRemoveViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Reads the navigation argument, falling back to -1 when it is absent
        val bundle = requireArguments()
        // Set before any get call so the bundle unparcels with the class loader of the generated
        // argument class.
        bundle.classLoader = FavoriteRecipeRemoveDialogFragmentArgs::class.java.classLoader
        val recipeId = FavoriteRecipeRemoveDialogFragmentArgs(
            if (bundle.containsKey("recipeId")) bundle.getInt("recipeId") else -1
        ).recipeId

        view.findViewById<Button>(ViewIds.authButton).setOnClickListener {
            // Each click starts a new request and observer, so repeated clicks run the work
            // repeatedly; dismiss runs once the LiveData emits its single Unit.
            removeViewModel.removeFavorites(recipeId).asEvent().observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })
        }

        view.findViewById<Button>(ViewIds.noAuthButton).setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWithWindowFlagsRestore()
    }

}
