/*
 * Shows a dialog that asks the user to sign in before a recipe's ingredients are added to the
 * shopping list. The fragment reads the recipe id and two parallel int arrays from its argument
 * bundle and checks that the arrays are present. The auth button runs the account view model's
 * authorization flow. On success it either opens the shopping list right away or first submits the
 * ingredients through the shopping list view model. A failed authorization or the second button
 * closes the dialog.
 */
package com.quarera.screens.details.recipe

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.di.ViewIds
import app.gallery.ui.EventObserver
import app.navigation.recipes.actions.ShoppingListAuthRequestDialogFragmentArgs
import app.ui.binding.authorizeWithSnackbar
import app.ui.binding.navigateSafeDirections
import app.ui.binding.setEventClickListener
import app.ui.binding.setupWithWindowFlagsRestore
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.screens.shoppingList.ShoppingListAuthViewModel
import com.redmond.R

class ShoppingListAuthRequestDialogFragment :
    Hilt_ShoppingListAuthRequestDialogFragment(R.layout.dialog_auth_recipe_detail) {
    private val accountViewModel by viewModels<AccountViewModel>()
    private val shoppingListViewModel by viewModels<ShoppingListAuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the account view model the host activity before the auth button below can start an
        // authorization flow.
        accountViewModel.onActivityAvailable(requireActivity())
        requireView().findViewById<TextView>(ViewIds.body)
            .setText(getString(R.string.shopping_list_must_authorize))

        // Read the navigation arguments; recipeId is optional, both arrays are required
        val bundle = requireArguments()
        // Makes the bundle read its values with the arguments class's class loader.
        bundle.classLoader = ShoppingListAuthRequestDialogFragmentArgs::class.java.classLoader
        // A missing recipeId becomes -1, so a bundle holding only the two arrays still builds
        // valid arguments.
        val recipeIdArg = if (bundle.containsKey("recipeId")) bundle.getInt("recipeId") else -1
        if (!bundle.containsKey("ingredientsIdsInRecipe")) {
            throw IllegalArgumentException("Required argument \"ingredientsIdsInRecipe\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but holds null is rejected as well as a missing one, so both
        // arrays are non-null from here on.
        val idsArg = bundle.getIntArray("ingredientsIdsInRecipe")
            ?: throw IllegalArgumentException("Argument \"ingredientsIdsInRecipe\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("ingredientsCodes")) {
            throw IllegalArgumentException("Required argument \"ingredientsCodes\" is missing and does not have an android:defaultValue")
        }
        val codesArg = bundle.getIntArray("ingredientsCodes")
            ?: throw IllegalArgumentException("Argument \"ingredientsCodes\" is marked as non-null but was passed a null value.")
        val args = ShoppingListAuthRequestDialogFragmentArgs(
            recipeId = recipeIdArg,
            ingredientsIdsInRecipe = idsArg,
            ingredientsCodes = codesArg
        )

        val recipeId = args.recipeId
        val codes = args.ingredientsCodes
        val ids = args.ingredientsIdsInRecipe

        view.findViewById<Button>(ViewIds.authButton).setEventClickListener {
            accountViewModel.authorizeWithSnackbar(requireActivity()) {
                when {
                    // The lambda parameter is the authorization result. If either array is empty
                    // there is nothing to pair, so a successful sign-in goes straight to the
                    // shopping list.
                    it && (codes.isEmpty() || ids.isEmpty()) -> {
                        navigateSafeDirections(ActionOnlyNavDirections(R.id.action_global_shopping_list))
                    }
                    it -> {
                        // zip pairs ids and codes by index and drops the extra tail of the longer
                        // array, e.g. ids [4, 7, 9] with codes [11, 12] gives [(4, 11), (7, 12)].
                        shoppingListViewModel.addRecipeWithIngredients(
                            recipeId,
                            ids.toList().zip(codes.toList())
                        ).observe(viewLifecycleOwner, EventObserver {
                            navigateSafeDirections(ActionOnlyNavDirections(R.id.action_global_shopping_list))
                        })
                    }
                    else -> dismiss()
                }
            }
        }
        // Declining authorization closes the dialog without calling either view model.
        view.findViewById<Button>(ViewIds.noAuthButton).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the fragment is already created when the window flag setup
        // is applied.
        setupWithWindowFlagsRestore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// The arguments class is Java; this gives its constructor the parameter names used above.
private fun ShoppingListAuthRequestDialogFragmentArgs(
    recipeId: Int,
    ingredientsIdsInRecipe: IntArray,
    ingredientsCodes: IntArray
) = ShoppingListAuthRequestDialogFragmentArgs(recipeId, ingredientsIdsInRecipe, ingredientsCodes)
