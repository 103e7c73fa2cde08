/*
 * On each new list, creates a BannersListCollection that keeps the source's collection and
 * container but holds the updated list, and passes it to updateCollection on the parent's val$b.
 * Because source never changes, each update is built from the original collection and container.
 */
package app.main;

import com.quarera.features.banners.Container;
import com.quarera.screens.main.CollectionsViewModel$CollectionsObserver;
import com.quarera.screens.main.CollectionsViewModel$segmentsWithContent$1$1;

import java.util.List;

import b0.i.b.g;

import app.content.collections.BannersListCollection;
import app.content.collections.CollectionItems;
import app.recipes.content.collections.ContentCollection;

public final class ContainerSegmentObserver<T> implements w.q.x_2 {

    @Override
    public void a(Object o) {
        List updated = (List) o;
        CollectionsViewModel$segmentsWithContent$1$1 updater = this.parent.val$b;
        // A source that is not a BannersListCollection throws ClassCastException here.
        BannersListCollection current = (BannersListCollection)this.source;
        ContentCollection collection = current.collection;
        Container container = current.container;
        g.f(collection, "collection");
        g.f(container, "container");
        updater.updateCollection(new BannersListCollection(collection, container, updated));
    }

    public final CollectionItems source;
    public final CollectionsViewModel$CollectionsObserver parent;

    public ContainerSegmentObserver(CollectionItems source, CollectionsViewModel$CollectionsObserver parent) {
        this.source = source;
        this.parent = parent;
    }
}
