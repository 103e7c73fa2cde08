/*
 * Binds one row that holds a horizontal carousel of recipes: a title, an expand-all control and a
 * nested RecyclerView fed from the recipes data source. Callers fill recipes and set
 * recipeDetails. Clicks and scroll-edge events then report the collection id from recipeDetails
 * through the two replaceable listener lambdas. Tapping a recipe also navigates to its details
 * screen. The expand-all view's visibility follows the data source size through a change listener
 * registered once in init.
 */
package com.quarera.screens.main

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ActionGlobalRecipeDetails
import app.di.RecipeFormatter
import app.content.collections.RecipeListCollection
import app.gallery.ui.ScrollEdgeListener
import app.ui.binding.onClickSafe
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.recipes.Recipe
import p.f.a.f.j0.toRecipeDescriptionContext
import com.quarera.widgets.RfsImageView
import com.redmond.R
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator as h
import com.afollestad.recyclical.datasource.OnChangeListener as b
import p.f.a.f.j0.toPointer

class RecipesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.title)
    val expandAllView: View = itemView.findViewById<TextView>(R.id.expandAll)
    /**
     * Starts empty and is attached to recipeList once in init, so callers change its contents
     * rather than the instance, since the property is a val.
     */
    val recipes: DataSource<Recipe> = emptyDataSource()
    val recipeList: RecyclerView = itemView.findViewById(R.id.collection)

    /**
     * Both listeners default to no-ops, so events that arrive before a caller assigns them are
     * dropped.
     */
    var scrollListener: (visible: Boolean, id: String) -> Unit = { _, _ -> }
    var recipeClickListener: (colId: String, recipe: Recipe) -> Unit = { _, _ -> }

    /**
     * Read at click and scroll time, not at bind time, so it must be set before those events for
     * ids to be reported. While it is null, clicks skip recipeClickListener and scrolls report an
     * empty id.
     */
    var recipeDetails: RecipeListCollection? = null


    init {
        recipeList.setup {
            withDataSource(recipes)
            withLayoutManager(LinearLayoutManager(recipeList.context, RecyclerView.HORIZONTAL, false))

            withItem<Recipe, RecipeItemHolder>(R.layout.item_recipe) {
                onBind(::RecipeItemHolder) { _, recipe ->
                    titleView.text = recipe.title
                    imageView.loadImageById(recipe.imageId)
                    timeButton.text = RecipeFormatter.formatCookTime(recipe.cooktime, resources)
                    watchCounterView.text = RecipeFormatter.formatWatchCounter(recipe, resources)
                    energyView.text = RecipeFormatter.formatEnergy(recipe, resources)
                    servingsView.text = RecipeFormatter.formatServings(recipe, resources)
                }

                onClickSafe {
                    // With no collection id the listener is skipped, but the navigation below
                    // still runs.
                    recipeDetails?.collection?.id?.let { recipeClickListener(it, item) }
                    itemView.findNavController().navigate(
                            ActionGlobalRecipeDetails(
                                    recipeDetails?.recipeContext.toRecipeDescriptionContext(),
                                    item.toPointer(),
                            )
                    )
                }
            }
        }
        recipeList.setItemAnimator(h())

        recipeList.addOnScrollListener(ScrollEdgeListener {
            // Falls back to an empty-string id when recipeDetails or its collection id is null.
            scrollListener(it, recipeDetails?.collection?.id ?: "")
        })

        // Show "expand all" only while the collection has recipes
        recipes.onChange(object : b<Recipe> {
            override fun onChange(dataSource: DataSource<Recipe>) {
                expandAllView.setVisibility(if (dataSource.size() > 0) View.VISIBLE else View.GONE)
            }
        })

    }


    /**
     * Looks up each item view once when the holder is created, so binding only assigns text and
     * images.
     */
    inner class RecipeItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val resources: Resources = itemView.resources
        val titleView: TextView = itemView.findViewById(R.id.title)
        val imageView: RfsImageView = itemView.findViewById(R.id.image)
        val timeButton: Button = itemView.findViewById(R.id.timeOfCook)
        val watchCounterView: TextView = itemView.findViewById(R.id.watchCounter)
        val energyView: TextView = itemView.findViewById(R.id.energy)
        val servingsView: TextView = itemView.findViewById(R.id.servingsNum)
    }

}
