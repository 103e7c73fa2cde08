/*
 * Wraps an item with a selection flag. Equality compares the concrete subclass, the item and the
 * flag, so a DefaultUnselectedItem never equals a plain UnselectedItem holding the same item.
 */
package app.gallery.ui

sealed class SelectableItem<out Item>(val item: Item, val isSelected: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectableItem<*>
        if (item != other.item) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // A null item hashes to 0, and this matches equals, which treats two null items as equal.
        var result = item?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        return result
    }

    class SelectedItem<Item>(item: Item): SelectableItem<Item>(item, true)
    open class UnselectedItem<Item>(item: Item): SelectableItem<Item>(item, false)

    class DefaultUnselectedItem<Item>(item: Item): UnselectedItem<Item>(item)

}
