/*
 * A two-argument predicate that compares two SelectableItem wrappers by passing their wrapped
 * items to a callback held on the captured ItemChangeObserver; the mode picks which callback. A
 * missing callback or a null callback result both give false, and any mode other than 0 or 1
 * throws.
 */
package unnamed

import app.gallery.ui.SelectableItem
import app.gallery.ui.ItemChangeObserver
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class EntryEqualityLambda(val mode: Int, val captured: Any) : Lambda<Boolean>(2),
    Function2<Any?, Any?, Boolean> {
    override fun invoke(oldItem: Any?, newItem: Any?): Boolean {
        when(mode) {
            0 -> {
                val left = oldItem as SelectableItem<Any?>
                val right = newItem as SelectableItem<Any?>
                var result = false
                // Mode 0 ignores selection state and consults only onAdd.
                val contentSame = (captured as ItemChangeObserver<Any?>).onAdd
                if (contentSame != null) {
                    result = contentSame.invoke(
                        left.item,
                        right.item
                    ) ?: false
                }
                return result
            }
            1 -> {
                val left = oldItem as SelectableItem<Any?>
                val right = newItem as SelectableItem<Any?>
                var result = false
                // Differing selection states return false without calling onRemove, so toggling
                // selection counts as a change even when the items match.
                if (left.isSelected == right.isSelected) {
                    val contentSame = (captured as ItemChangeObserver<Any?>).onRemove
                    if (contentSame != null) {
                        result = contentSame.invoke(left.item, right.item) ?: false
                    }
                }
                return result
            }
            else -> throw NullPointerException()
        }
    }
}
