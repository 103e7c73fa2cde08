/*
 * For each ContentFilter, takes the favorites from the parent's recipesRepository for that filter
 * and passes them through v.a.b.a.a.c. It then passes the result to v.a.b.a.a.n0 together with a
 * ListFilterTupleMapper that pairs each list with the filter, and returns that as LiveData.
 */
package app.main;

import androidx.lifecycle.LiveData;

import com.quarera.features.filters.ContentFilter;
import com.quarera.screens.main.CollectionsViewModel$CollectionsObserver;

import b0.i.b.g;

public final class SegmentsFilterMapper<I, O> implements w.c.a.c.a {

    @Override
    public Object apply(Object o) {
        ContentFilter it = (ContentFilter) o;
        LiveData mapped = v.a.b.a.a.n0(v.a.b.a.a.c(this.parent.val$c.recipesRepository.favorites(it), null, 0L, 3), new ListFilterTupleMapper<>(it));
        g.b(mapped, "Transformations.map(this) { transform(it) }");
        return mapped;
    }

    public final CollectionsViewModel$CollectionsObserver parent;

    public SegmentsFilterMapper(CollectionsViewModel$CollectionsObserver parent) {
        this.parent = parent;
    }
}
