/*
 * Shows a titled group of cooking-time ranges as left-aligned, wrapping, selectable chips inside
 * one outer list row. The init block binds the inner list to its selectable data source and a
 * flexbox layout, and callers fill the group through that data source. The handler passed to
 * onClickIfNotSelected sends the clicked range to onTimeRangeSelect. Unlike the category group, it
 * passes no position and leaves the list's item animator unchanged.
 */
package com.quarera.screens.filters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipes.filters.ChipViewHolder
import app.ui.binding.onClickIfNotSelected
import com.afollestad.recyclical.datasource.emptySelectableDataSourceTyped as dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.viewholder.isSelected
import com.afollestad.recyclical.withItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quarera.features.filters.ContentFilter
import com.redmond.R

class TimeOfCookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Needs a value before the first chip click, or reading the lateinit property throws.
     */
    lateinit var onTimeRangeSelect : ((item: ContentFilter.TimeOfCookFilter) -> Unit)

    val timeRanges : RecyclerView = itemView.findViewById(R.id.timeOfCookRanges)

    val title : TextView = itemView.findViewById(R.id.title)

    val adapter = dataSourceTypedOf<ContentFilter.TimeOfCookFilter>()

    init {
        val flexboxLayoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        timeRanges.setup {
            withDataSource(adapter)
            withLayoutManager(flexboxLayoutManager)
            withItem<ContentFilter.TimeOfCookFilter, ChipViewHolder>(  R.layout.item_chip_selectable_filter_tag) {
                onBind(  ::ChipViewHolder) { _, item ->
                    chip.setText(item.title)
                    chip.setSelected(isSelected())
                }
                onClickIfNotSelected {
                    onTimeRangeSelect(item)
                }
            }
        }
    }
}
