/*
 * Shows a horizontal strip of favorite recipes inside one row of an outer list. Each item is drawn
 * either as a stub with a button to the recipes page or as a full recipe card. Tapping a real card
 * reports the click and opens the recipe details screen. Scroll-edge changes and data-source
 * changes update the host callbacks and the "expand all" control. Callers assign listContext and
 * the listener properties after construction; the callbacks read them only when events fire, so
 * later assignments still take effect.
 */
package com.quarera.screens.main

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import p.f.a.f.j0.toRecipeDescriptionContext
import p.f.a.f.j0.toPointer as toRecipePointer
import app.di.ActionGlobalRecipeDetails
import app.di.RecipeFormatter
import app.content.collections.RecipeFavoriteCollection
import app.recipes.repo.FavoriteRecipe
import app.gallery.ui.ScrollEdgeListener
import app.main.DismissClickListener
import app.ui.binding.onClickSafe
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.emptyDataSourceTyped
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.recipes.Recipe
import com.quarera.widgets.RfsImageView
import com.redmond.R
import androidx.navigation.findNavController as navController
import com.afollestad.recyclical.datasource.OnChangeListener as b
import jp.wasabeef.recyclerview.animators.FadeInAnimator as ListItemAnimator

class RecipesFavoritesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private object RowIdSelector : (FavoriteRecipe) -> Any? {
        override fun invoke(item: FavoriteRecipe): Any? = item.recipe.rowId
    }

    /**
     * Inner, so setup can build it through the bound constructor reference below; each view is
     * looked up once per inflated item view, not on every bind.
     */
    inner class FavoriteRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val imageView: RfsImageView = itemView.findViewById(R.id.image)
        val timeOfCookButton: Button = itemView.findViewById(R.id.timeOfCook)
        val watchCounterView: TextView = itemView.findViewById(R.id.watchCounter)
        val energyView: TextView = itemView.findViewById(R.id.energy)
        val servingsView: TextView = itemView.findViewById(R.id.servingsNum)
        val resources: Resources = itemView.resources

        /**
         * Exactly one of these two groups is visible after each bind, chosen by isStub.
         */
        val stubGroup: Group = itemView.findViewById(R.id.stubGroup)
        val contentGroup: Group = itemView.findViewById(R.id.contentGroup)
        val goRecipesButton: Button = itemView.findViewById(R.id.goRecipes)
    }

    val titleView: TextView = itemView.findViewById(R.id.title)
    val expandAllView: View = itemView.findViewById(R.id.expandAll)
    val recipesSource: DataSource<FavoriteRecipe> = emptyDataSourceTyped()

    val collectionView: RecyclerView = itemView.findViewById(R.id.collection)

    /**
     * Read at click and scroll time; while null, clicks skip onRecipeClickListener and scrolls
     * report an empty id.
     */
    var listContext: RecipeFavoriteCollection? = null

    /**
     * Receives the edge flag from ScrollEdgeListener and the collection id, or "" when no
     * collection is set.
     */
    var scrollListener: ((Boolean, String) -> Unit) = { _, _ -> }
    var onRecipeClickListener: (String, Recipe) -> Unit = { _, _ -> }
    var onFavoriteStubClickListener: () -> Unit = {}


    init {
        collectionView.setup {
            withDataSource(recipesSource)
            withLayoutManager(LinearLayoutManager(collectionView.context, LinearLayoutManager.HORIZONTAL, false))
            withItem<FavoriteRecipe, FavoriteRecipeViewHolder>(R.layout.item_favorite_recipe) {
                // Every field is filled from favoriteRecipe.recipe even for stubs; contentGroup
                // only hides them, so a stub still needs a recipe object.
                onBind(this@RecipesFavoritesViewHolder::FavoriteRecipeViewHolder) { _, favoriteRecipe ->
                    stubGroup.visibility = if (favoriteRecipe.isStub) View.VISIBLE else View.GONE
                    contentGroup.visibility = if (!favoriteRecipe.isStub) View.VISIBLE else View.GONE

                    val recipe = favoriteRecipe.recipe
                    titleView.text = recipe.title
                    imageView.loadImageById(recipe.imageId)
                    timeOfCookButton.text = RecipeFormatter.formatCookTime(recipe.cooktime, resources)
                    watchCounterView.text = RecipeFormatter.formatWatchCount(recipe, resources)
                    energyView.text = RecipeFormatter.formatEnergy(recipe, resources)
                    servingsView.text = RecipeFormatter.formatServings(recipe, resources)

                    // A new listener replaces the previous one on each rebind, so recycled views
                    // do not stack handlers; the host callback runs before navigation, which opens
                    // the main destination with page set to 1.
                    goRecipesButton.setOnClickListener(DismissClickListener {
                        onFavoriteStubClickListener.invoke()
                        itemView.navController().run {
                            navigate(R.id.action_global_main_state_loss, Bundle().apply { putInt("page", 1) })
                        }
                    })
                }

                // Stub items ignore taps here; their only action is the goRecipes button.
                onClickSafe {
                    if (!item.isStub) {
                        listContext?.collection?.id?.let { category ->
                            onRecipeClickListener(category, item.recipe)
                        }
                        val navController = itemView.navController()
                        val recipePointer = item.recipe.toRecipePointer()
                        // When listContext is null, the extension receives null, and navigation to
                        // the details screen still happens.
                        val recipeDescriptionContext = listContext?.recipeContext.toRecipeDescriptionContext()
                        navController.navigate(ActionGlobalRecipeDetails(recipeDescriptionContext, recipePointer))
                    }
                }
            }
        }

        // Changes to recipesSource animate with a fade instead of the default animator.
        collectionView.itemAnimator = ListItemAnimator()

        collectionView.addOnScrollListener(ScrollEdgeListener {
            scrollListener.invoke(it, listContext?.collection?.id.orEmpty())
        })

        // Recomputed on every change to the data source: a list holding only a stub hides the
        // control, and adding one real recipe shows it.
        recipesSource.onChange(object : b<FavoriteRecipe> {
            override fun onChange(dataSource: DataSource<FavoriteRecipe>) {
                // "Expand all" is shown only when at least one real (non-stub) recipe is present
                expandAllView.isVisible = dataSource.size() > 0 && dataSource.toList().any { !it.isStub }
            }
        })
    }

}
