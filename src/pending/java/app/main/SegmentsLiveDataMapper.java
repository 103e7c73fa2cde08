/*
 * For each ContentFilter, asks the parent's categoriesRepository for categories by the source
 * collection's id and that filter. The result goes through v.a.b.a.a.c and then v.a.b.a.a.n0,
 * which receives a ListFilterPairMapper pairing each list with the filter, and is returned as
 * LiveData.
 */
package app.main;

import androidx.lifecycle.LiveData;

import com.quarera.features.filters.ContentFilter;
import com.quarera.screens.main.CollectionsViewModel$CollectionsObserver;

import b0.i.b.g;

import app.content.collections.CollectionItems;

public final class SegmentsLiveDataMapper<I, O> implements w.c.a.c.a {

    @Override
    public Object apply(Object o) {
        ContentFilter it = (ContentFilter) o;
        // The id is read from source on every call, not stored at construction.
        LiveData mapped = v.a.b.a.a.n0(v.a.b.a.a.c(this.parent.val$c.categoriesRepository.categories(this.source.getCollection().getId(), it), null, 0L, 3), new ListFilterPairMapper<>(it));
        g.b(mapped, "Transformations.map(this) { transform(it) }");
        return mapped;
    }

    public final CollectionItems source;
    public final CollectionsViewModel$CollectionsObserver parent;

    public SegmentsLiveDataMapper(CollectionItems source, CollectionsViewModel$CollectionsObserver parent) {
        this.source = source;
        this.parent = parent;
    }
}
