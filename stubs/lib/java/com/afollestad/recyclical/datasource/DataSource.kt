/*
 * Stand-in for com.afollestad:recyclical's data sources (the library is not served): a list of
 * items behind a recyclical adapter. set() diffs the new list against the old one when the caller
 * gives item comparers and notifies the attached adapter; a SelectableDataSource also keeps which
 * indexes are selected.
 */
package com.afollestad.recyclical.datasource

import androidx.recyclerview.widget.DiffUtil
import com.afollestad.recyclical.handle.RecyclicalHandle

/** Called after every change of the data source's items. */
fun interface OnChangeListener<IT> {
    fun onChange(dataSource: DataSource<IT>)
}

interface DataSource<IT> : Iterable<IT> {
    operator fun get(index: Int): IT

    fun size(): Int

    fun isEmpty(): Boolean = size() == 0

    fun indexOf(item: IT): Int

    fun toList(): List<IT>

    /** The current items (a copy). */
    fun getData(): List<IT> = toList()

    /**
     * Replaces the items. With both comparers the adapter gets the differences (inserts, removals,
     * moves, changes); without them the whole list is redrawn.
     */
    fun set(
        newItems: List<IT>,
        areTheSame: ((IT, IT) -> Boolean)? = null,
        areContentsTheSame: ((IT, IT) -> Boolean)? = null
    )

    fun attach(handle: RecyclicalHandle)

    fun detach()

    fun onChange(listener: OnChangeListener<IT>)
}

interface SelectableDataSource<IT> : DataSource<IT> {
    fun selectAt(index: Int): Boolean

    fun deselectAt(index: Int): Boolean

    fun isSelectedAt(index: Int): Boolean

    fun deselectAll()
}

fun <IT> emptyDataSource(): DataSource<IT> = RealDataSource(mutableListOf())

fun <IT> emptyDataSourceTyped(): DataSource<IT> = RealDataSource(mutableListOf())

fun <IT> dataSourceTypedOf(vararg items: IT): DataSource<IT> = RealDataSource(items.toMutableList())

fun <IT> emptySelectableDataSourceTyped(): SelectableDataSource<IT> = RealSelectableDataSource(mutableListOf())

open class RealDataSource<IT>(internal val items: MutableList<IT>) : DataSource<IT> {
    internal var handle: RecyclicalHandle? = null
    private val listeners = mutableListOf<OnChangeListener<IT>>()

    override fun get(index: Int): IT = items[index]

    override fun size(): Int = items.size

    override fun indexOf(item: IT): Int = items.indexOf(item)

    override fun toList(): List<IT> = items.toList()

    override fun iterator(): Iterator<IT> = toList().iterator()

    override fun set(
        newItems: List<IT>,
        areTheSame: ((IT, IT) -> Boolean)?,
        areContentsTheSame: ((IT, IT) -> Boolean)?
    ) {
        val old = items.toList()
        items.clear()
        items.addAll(newItems)
        onItemsReplaced()
        val adapter = handle?.adapter
        if (adapter != null) {
            if (areTheSame != null && areContentsTheSame != null) {
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = newItems.size
                    override fun areItemsTheSame(oldPos: Int, newPos: Int) = areTheSame(old[oldPos], newItems[newPos])
                    override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                        areContentsTheSame(old[oldPos], newItems[newPos])
                }).dispatchUpdatesTo(adapter)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        notifyChanged()
    }

    internal open fun onItemsReplaced() = Unit

    internal fun notifyChanged() = listeners.toList().forEach { it.onChange(this) }

    override fun attach(handle: RecyclicalHandle) {
        this.handle = handle
    }

    override fun detach() {
        handle = null
    }

    override fun onChange(listener: OnChangeListener<IT>) {
        listeners += listener
    }
}

class RealSelectableDataSource<IT>(items: MutableList<IT>) : RealDataSource<IT>(items), SelectableDataSource<IT> {
    private val selected = sortedSetOf<Int>()

    /** A new list keeps no selection; the rows that were selected are redrawn as unselected. */
    override fun onItemsReplaced() {
        val wereSelected = selected.toList()
        selected.clear()
        wereSelected.forEach { handle?.adapter?.notifyItemChanged(it) }
    }

    override fun selectAt(index: Int): Boolean = changeSelection(index, true)

    override fun deselectAt(index: Int): Boolean = changeSelection(index, false)

    override fun isSelectedAt(index: Int): Boolean = index in selected

    override fun deselectAll() {
        selected.toList().forEach { changeSelection(it, false) }
    }

    private fun changeSelection(index: Int, select: Boolean): Boolean {
        if (index !in items.indices || isSelectedAt(index) == select) return false
        if (select) selected += index else selected -= index
        handle?.adapter?.notifyItemChanged(index)
        notifyChanged()
        return true
    }
}
