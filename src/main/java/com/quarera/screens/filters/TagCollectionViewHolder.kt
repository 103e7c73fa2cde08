/*
 * Shows a titled group of recipe categories as a wrapping row of selectable chips inside one outer
 * list row. The init block binds the inner list to the selectable data source, a left-aligned
 * flexbox layout and the chip layout. Callers fill the group by filling that data source. The
 * handler passed to onClickIfNotSelected sends the item's position and category to onTagSelect.
 */
package com.quarera.screens.filters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.filters.RecipeCategory
import app.recipes.filters.TagChipViewHolder
import app.ui.binding.onClickIfNotSelected
import com.afollestad.recyclical.datasource.emptySelectableDataSourceTyped as dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.viewholder.isSelected
import com.afollestad.recyclical.withItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.redmond.R
import jp.wasabeef.recyclerview.animators.FadeInAnimator as TagItemAnimator

class TagCollectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Must be assigned before any chip is clicked, because reading an unset lateinit property
     * throws.
     */
    lateinit var onTagSelect : ((pos: Int, category : RecipeCategory) -> Unit)

    val title : TextView = itemView.findViewById(R.id.title)
    val tags: RecyclerView  = itemView.findViewById(R.id.tags)

    val adapter = dataSourceTypedOf<RecipeCategory>()

    init {
        val flexboxLayoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        tags.setup {
            withDataSource(adapter)
            withLayoutManager(flexboxLayoutManager)
            withItem<RecipeCategory, TagChipViewHolder>(  R.layout.item_chip_selectable_filter_tag) {
                onBind(  ::TagChipViewHolder) { _, item ->
                    chip.setText(item.title)
                    // isSelected() reads the data source's selection state for this item, so the
                    // chip matches it on every rebind.
                    chip.setSelected(isSelected())
                }
                onClickIfNotSelected {
                    onTagSelect(it, item)
                }
            }
        }
        tags.itemAnimator = TagItemAnimator()
    }
}
