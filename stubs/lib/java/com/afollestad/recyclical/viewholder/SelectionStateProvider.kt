/*
 * Stand-in for com.afollestad:recyclical's selection helpers (the library is not served): what a
 * click listener gets as `this` (the clicked item and its selection state), and the selection state
 * a view holder reads while it is bound.
 */
package com.afollestad.recyclical.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.SelectableDataSource
import com.afollestad.recyclical.handle.DefinitionAdapter

interface SelectionStateProvider<out IT> {
    val item: IT

    /** False unless the data source is a SelectableDataSource with this item selected. */
    fun isSelected(): Boolean
}

class RealSelectionStateProvider<IT>(
    private val dataSource: DataSource<*>,
    private val index: Int,
    override val item: IT
) : SelectionStateProvider<IT> {
    override fun isSelected(): Boolean = (dataSource as? SelectableDataSource<*>)?.isSelectedAt(index) ?: false
}

/** The selection state of the item this view holder was last bound to. */
fun RecyclerView.ViewHolder.isSelected(): Boolean = DefinitionAdapter.isSelected(this)
