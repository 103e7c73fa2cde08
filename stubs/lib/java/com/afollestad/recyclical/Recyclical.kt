/*
 * Stand-in for com.afollestad:recyclical (a Kotlin DSL over RecyclerView), which is not served: a
 * small working replacement with only the members the app calls. setup {} builds an adapter from
 * the registered item definitions (one layout and view holder per item class), binds the items of
 * the data source, and passes item clicks to the definition's and the global click listener.
 */
package com.afollestad.recyclical

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.handle.DefinitionAdapter
import com.afollestad.recyclical.handle.RealRecyclicalHandle
import com.afollestad.recyclical.handle.RecyclicalHandle
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.viewholder.SelectionStateProvider

typealias ViewHolderCreator<VH> = (itemView: View) -> VH

typealias ViewHolderBinder<IT, VH> = VH.(index: Int, item: IT) -> Unit

typealias ItemClickListener<IT> = SelectionStateProvider<IT>.(index: Int) -> Unit

/** What an item type shows: its view holder, how it is bound and what a click on it does. */
interface ItemDefinition<IT, VH : RecyclerView.ViewHolder> {
    fun onBind(viewHolderCreator: ViewHolderCreator<VH>, block: ViewHolderBinder<IT, VH>): ItemDefinition<IT, VH>

    fun onClick(block: ItemClickListener<IT>): ItemDefinition<IT, VH>

    /** Called when a holder of this type is recycled. */
    fun onRecycled(block: (VH) -> Unit): ItemDefinition<IT, VH>
}

class RecyclicalSetup(val recyclerView: RecyclerView) {
    internal var layoutManager: RecyclerView.LayoutManager? = null
    internal var dataSource: DataSource<*>? = null
    internal var globalClickListener: ItemClickListener<Any?>? = null
    internal val definitions = LinkedHashMap<String, Pair<Int, RealItemDefinition<*, *>>>()

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager?): RecyclicalSetup {
        this.layoutManager = layoutManager
        return this
    }

    fun withDataSource(dataSource: DataSource<*>): RecyclicalSetup {
        this.dataSource = dataSource
        return this
    }

    /** Called for a click on any item, after the item type's own click listener. */
    fun withClickListener(block: ItemClickListener<Any?>): RecyclicalSetup {
        globalClickListener = block
        return this
    }

    /** Items whose class is the definition's item class are shown with layoutRes. */
    fun registerItemDefinition(@LayoutRes layoutRes: Int, definition: ItemDefinition<*, *>) {
        val real = definition as RealItemDefinition<*, *>
        definitions[real.itemClassName] = layoutRes to real
    }
}

inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> RecyclicalSetup.withItem(
    @LayoutRes layoutRes: Int,
    noinline block: ItemDefinition<IT, VH>.() -> Unit
) {
    val definition = RealItemDefinition<IT, VH>(this, IT::class.java.name)
    definition.block()
    registerItemDefinition(layoutRes, definition)
}

/**
 * Sets the layout manager (a vertical LinearLayoutManager unless one is given) and the adapter.
 * The data source is attached while the RecyclerView is attached to a window.
 */
fun RecyclerView.setup(block: RecyclicalSetup.() -> Unit): RecyclicalHandle {
    val setup = RecyclicalSetup(this).apply(block)
    val dataSource = setup.dataSource ?: emptyDataSource<Any?>()
    val adapter = DefinitionAdapter(setup)
    val handle = RealRecyclicalHandle(adapter, dataSource)
    layoutManager = setup.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    handle.attach()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = handle.attach()

        override fun onViewDetachedFromWindow(v: View) = handle.detach()
    })
    return handle
}
