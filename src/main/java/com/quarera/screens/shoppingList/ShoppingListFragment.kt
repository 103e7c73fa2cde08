/*
 * A Hilt-injected screen that inflates its layout and, once the view exists, binds two
 * RecyclerViews to the view model's LiveData. One is a horizontal row of recipes showing title and
 * image, the other a list of ingredients showing name and formatted quantity. Each list takes its
 * stable ids from the item's id and fades items in and out. The toolbar is set up again on every
 * resume.
 */
package com.quarera.screens.shoppingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.di.formatQuantity
import app.shopping.holders.ShoppingImageViewHolder
import app.shopping.holders.ShoppingTextViewHolder
import app.ui.binding.setupToolbar
import app.ui.binding.withLiveDataStableId
import com.quarera.features.recipes.RecipeDetails
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.screens.shoppinglist.ShoppingListViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import com.afollestad.recyclical.withItem
import com.afollestad.recyclical.setup

@AndroidEntryPoint
class ShoppingListFragment : Hilt_ShoppingListFragment() {

    /**
     * Scoped to this fragment through the viewModels delegate and created on first access, which
     * happens in onViewCreated.
     */
    private val viewModel: ShoppingListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shopping_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Horizontal list of recipes, each bound to an image holder
        requireView().findViewById<RecyclerView>(ViewIds.recipes).apply {
            setup {
                withLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                // Passes viewLifecycleOwner, not the fragment itself, since the list exists only
                // as long as the view; each recipe's id serves as its stable id.
                withLiveDataStableId(viewLifecycleOwner, viewModel.recipes) { id }
                withItem<RecipeDetails, ShoppingImageViewHolder>(R.layout.shopping_list_item_recipe_old) {
                onBind(::ShoppingImageViewHolder) { _, recipe ->
                    titleView.text = recipe.title
                    imageView.loadImageById(recipe.imageId)
                }
                }
            }
            itemAnimator = FadeInAnimator()
        }

        // Ingredient list with name and formatted quantity
        requireView().findViewById<RecyclerView>(ViewIds.ingredients).apply {
            setup {
                withLiveDataStableId(viewLifecycleOwner, viewModel.ingredients) { id }
                withItem<RecipeIngredient, ShoppingTextViewHolder>(R.layout.shopping_list_item_ingredient_old) {
                onBind(::ShoppingTextViewHolder) { _, ingredient ->
                    titleView.text = ingredient.name
                    // The labelled this is needed because inside onBind the receiver is the view
                    // holder, so the fragment's resources must be named explicitly.
                    quantityView.text = formatQuantity(ingredient, this@ShoppingListFragment.resources)
                }
                }
            }
            itemAnimator = FadeInAnimator()
        }
    }

    override fun onResume() {
        // Runs before super.onResume, and on every resume rather than only the first.
        setupToolbar()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
