/*
 * Pairs a ContentCollection with its typed list of items.
 */
package app.content.collections;

import java.util.List;

public interface CollectionItems<Item> {
    ContentCollection getCollection();

    List<Item> getItems();
}
