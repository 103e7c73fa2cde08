/*
 * Holds one row of the categories page: a title and a horizontal RecyclerView of recipe categories
 * bound from itemList. Callers fill itemList and set categoryState and onCategoryClickListener. A
 * category click uses categoryState twice: to report the collection's filter id, and to open the
 * recipes list with the category's tag filter combined with the collection's content filter.
 */
package com.quarera.screens.main

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.FadeInAnimator as CollectionItemAnimator
import app.di.ViewIds
import app.content.filters.RecipeCategory
import app.content.collections.RecipeCategoryListCollection
import app.main.CategoryViewHolder
import app.recipes.list.RecipesFragmentArgs
import app.ui.binding.onClickSafe
import app.ui.binding.setTextOrHide as setTextOrHideIfEmpty
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.emptyDataSourceTyped
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.filters.ContentFilters
import com.redmond.R

class RecipesCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * While this is null, a category click does nothing.
     */
    var categoryState: RecipeCategoryListCollection? = null

    val collectionView: RecyclerView = itemView.findViewById(ViewIds.collection)
    val titleView: TextView = itemView.findViewById(ViewIds.title)
    val expandAllView: View = itemView.findViewById<TextView>(ViewIds.expandAll)

    val itemList: DataSource<RecipeCategory> = emptyDataSourceTyped()
    /**
     * Receives the collection filter's id, not the clicked category's. The default does nothing.
     */
    var onCategoryClickListener: (slug: String) -> Unit = {}

    init {
        collectionView.setup {
            withDataSource(itemList)

            withLayoutManager(LinearLayoutManager(collectionView.context, RecyclerView.HORIZONTAL, false))

            withItem<RecipeCategory, CategoryViewHolder>(R.layout.item_category) {
                onBind(::CategoryViewHolder) { _: Int, item: RecipeCategory ->
                    title.setText(item.title)

                    recipesCount.setTextOrHideIfEmpty(item.recipeCount?.toString())

                    image.loadImageById(item.imageId)
                }

                onClickSafe { _ ->
                    categoryState?.let {
                        // Runs only when categoryState yields a collection filter with an id. It
                        // runs before, and apart from, the navigation below.
                        it.toCollectionFilter()?.id?.let(onCategoryClickListener)
                    }
                    // Opens the recipes list filtered by both the category and the collection
                    item.toTagFilter()?.let { tagFilter ->
                        categoryState?.contentFilter?.let { contentFilter ->
                            itemView.findNavController().navigate(
                                R.id.recipesFragment,
                                RecipesFragmentArgs(
                                    ContentFilters(listOf(tagFilter, contentFilter))
                                ).toBundle()
                            )
                        }
                    }
                }
            }
        }
        // Item changes animate with a fade-in.
        collectionView.itemAnimator = CollectionItemAnimator()
    }
}
