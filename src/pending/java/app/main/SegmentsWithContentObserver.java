/*
 * On each Pair of segments and filter, builds a new RecipeCategoryListCollection from the source's
 * collection and passes it to updateCollection on the parent's val$b. The pair's a field is read
 * as the segment list and b as the filter. Because source is fixed at construction, every update
 * reuses its collection.
 */
package app.main;

import com.quarera.features.filters.ContentFilter;
import com.quarera.screens.main.CollectionsViewModel$CollectionsObserver;
import com.quarera.screens.main.CollectionsViewModel$segmentsWithContent$1$1;

import java.util.List;

import kotlin.Pair;

import b0.i.b.g;

import app.content.collections.CollectionItems;
import app.recipes.content.collections.ContentCollection;
import app.content.collections.RecipeCategoryListCollection;

public final class SegmentsWithContentObserver<T> implements w.q.x_2 {

    @Override
    public void a(Object o) {
        Pair data = (Pair) o;
        List segments = (List)data.a;
        ContentFilter filter = (ContentFilter)data.b;

        CollectionsViewModel$segmentsWithContent$1$1 updater = this.parent.val$b;
        // Any source other than a RecipeCategoryListCollection throws ClassCastException here.
        ContentCollection collection = ((RecipeCategoryListCollection)this.source).collection;
        g.f(collection, "collection");
        // The constructor takes collection, then segments, then filter.
        updater.updateCollection(new RecipeCategoryListCollection(collection, segments, filter));
    }

    public final CollectionItems source;
    public final CollectionsViewModel$CollectionsObserver parent;

    public SegmentsWithContentObserver(CollectionItems source, CollectionsViewModel$CollectionsObserver parent) {
        this.source = source;
        this.parent = parent;
    }
}
