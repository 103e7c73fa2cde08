/*
 * Compares two CollectionItems. Index 0 matches when their collections share an id, whatever the
 * items hold, and index 1 needs full equals. Other indices throw NullPointerException.
 */
package unnamed

import app.content.collections.CollectionItems

class ItemIdComparator(val index: Int) :
    Function2<CollectionItems<*>, CollectionItems<*>, Boolean> {
    companion object {
        val firstInstance = ItemIdComparator(0)
        val secondInstance = ItemIdComparator(1)
    }

    override fun invoke(left: CollectionItems<*>, right: CollectionItems<*>) =
        if (index == 0) {
            left.collection.id == right.collection.id
        } else if (index == 1) {
            left == right
        } else {
            throw NullPointerException()
        }
}
