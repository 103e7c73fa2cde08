/*
 * Adapts a two-argument bind callback to the three-argument binder shape.
 */
package com.quarera.utils

import androidx.recyclerview.widget.RecyclerView

class OnSimpleBindLambda(
    private val bindAction: (holder: RecyclerView.ViewHolder, item: Any) -> Unit
) : (RecyclerView.ViewHolder, Int, Any) -> Unit {

    /**
     * The position is dropped, so the callback sees only the holder and the item.
     */
    override operator fun invoke(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any) {
        bindAction(viewHolder, item)
    }
}
