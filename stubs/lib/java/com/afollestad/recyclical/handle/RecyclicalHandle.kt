/*
 * Stand-in for com.afollestad:recyclical's handle and adapter (the library is not served): the
 * adapter shows the items of the attached data source with the layout and view holder registered
 * for each item's class, binds them, and routes item clicks to the click listeners.
 */
package com.afollestad.recyclical.handle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.SelectableDataSource
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.viewholder.RealSelectionStateProvider
import java.util.WeakHashMap

/**
 * Unlike recyclical's handle, which can also show or hide an empty view, this one gives only the
 * adapter and the data source.
 */
interface RecyclicalHandle {
    val adapter: RecyclerView.Adapter<*>

    val dataSource: DataSource<*>
}

/** Connects the data source and the adapter while the RecyclerView is attached to a window. */
class RealRecyclicalHandle(
    override val adapter: DefinitionAdapter,
    override val dataSource: DataSource<*>
) : RecyclicalHandle {
    fun attach() {
        dataSource.attach(this)
        adapter.dataSource = dataSource
        adapter.handle = this
        adapter.notifyDataSetChanged()
    }

    fun detach() {
        dataSource.detach()
        adapter.dataSource = null
        adapter.handle = null
    }
}

@Suppress("UNCHECKED_CAST")
class DefinitionAdapter(private val setup: RecyclicalSetup) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataSource: DataSource<*>? = null
    var handle: RecyclicalHandle? = null
    private val definitions = setup.definitions.values.toList()

    override fun getItemCount(): Int = dataSource?.size() ?: 0

    /** The definition registered for the item's class or, failing that, for its nearest superclass. */
    override fun getItemViewType(position: Int): Int {
        val item = dataSource!![position] ?: error("null item at $position")
        var cls: Class<*>? = item.javaClass
        while (cls != null) {
            val type = definitions.indexOfFirst { it.second.itemClassName == cls!!.name }
            if (type >= 0) return type
            cls = cls.superclass
        }
        error("no item definition for ${item.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (layoutRes, definition) = definitions[viewType]
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val holder = definition.creator?.invoke(view) ?: object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener {
            val source = dataSource ?: return@setOnClickListener
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = source[index]
            val provider = RealSelectionStateProvider(source, index, item)
            (definition.clickListener as ((RealSelectionStateProvider<Any?>, Int) -> Unit)?)?.invoke(provider, index)
            setup.globalClickListener?.invoke(provider, index)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val source = dataSource ?: return
        bound[holder] = source to position
        val definition = definitions[holder.itemViewType].second as RealItemDefinition<Any?, RecyclerView.ViewHolder>
        definition.binder?.invoke(holder, position, source[position])
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val definition = definitions[holder.itemViewType].second as RealItemDefinition<Any?, RecyclerView.ViewHolder>
        definition.recycler?.invoke(holder)
    }

    companion object {
        private val bound = WeakHashMap<RecyclerView.ViewHolder, Pair<DataSource<*>, Int>>()

        fun isSelected(holder: RecyclerView.ViewHolder): Boolean {
            val (source, index) = bound[holder] ?: return false
            return (source as? SelectableDataSource<*>)?.isSelectedAt(index) ?: false
        }
    }
}
