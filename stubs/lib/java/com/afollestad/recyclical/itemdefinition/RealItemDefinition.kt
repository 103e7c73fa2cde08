/*
 * Stand-in for com.afollestad:recyclical's item definition (the library is not served): holds, for
 * one item class, the view holder factory, the binding block, the click and the recycling listener.
 */
package com.afollestad.recyclical.itemdefinition

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.ItemClickListener
import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.ViewHolderBinder
import com.afollestad.recyclical.ViewHolderCreator

class RealItemDefinition<IT, VH : RecyclerView.ViewHolder>(
    val setup: RecyclicalSetup,
    val itemClassName: String
) : ItemDefinition<IT, VH> {
    internal var creator: ViewHolderCreator<VH>? = null
    internal var binder: ViewHolderBinder<IT, VH>? = null
    internal var clickListener: ItemClickListener<IT>? = null
    internal var recycler: ((VH) -> Unit)? = null

    override fun onBind(viewHolderCreator: ViewHolderCreator<VH>, block: ViewHolderBinder<IT, VH>): ItemDefinition<IT, VH> {
        creator = viewHolderCreator
        binder = block
        return this
    }

    override fun onRecycled(block: (VH) -> Unit): ItemDefinition<IT, VH> {
        recycler = block
        return this
    }

    override fun onClick(block: ItemClickListener<IT>): ItemDefinition<IT, VH> {
        clickListener = block
        return this
    }
}
