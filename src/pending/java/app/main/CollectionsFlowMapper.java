/*
 * For each ContentFilter, builds a recipe flow for the source collection and returns LiveData
 * built from it. The collection id comes from casting source to RecipeListCollection, so any other
 * CollectionItems type throws ClassCastException. The fetch uses the parent's recipesRepository
 * and an onEach step built from the id and filter. The result then goes through v.a.b.a.a.c and
 * v.a.b.a.a.n0, which receives a FilterListPairMapper that pairs each list with the same filter.
 */
package app.main;

import androidx.lifecycle.LiveData;

import com.quarera.features.filters.ContentFilter;
import com.quarera.screens.main.CollectionsViewModel$$special$$inlined$apply$lambda$1$3$1;
import com.quarera.screens.main.CollectionsViewModel$CollectionsObserver;

import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import b0.i.b.g;

import app.data.source.remote.flows.RecipeFlows;
import app.content.collections.CollectionItems;
import app.content.collections.RecipeListCollection;

public final class CollectionsFlowMapper<I, O> implements w.c.a.c.a {

    @Override
    public Object apply(Object o) {
        ContentFilter filter = (ContentFilter) o;
        String collectionId = ((RecipeListCollection)this.source).collection.id;
        c0.a.e2.c recipes = RecipeFlows.fetchWithDefaults$default(this.parent.val$c.recipesRepository, collectionId, filter, null, 4, null);
        // The action also receives this mapper as its last argument, alongside the same collection
        // id and filter used for the fetch.
        CollectionsViewModel$$special$$inlined$apply$lambda$1$3$1 action = new CollectionsViewModel$$special$$inlined$apply$lambda$1$3$1(collectionId,
                filter, null, this);
        LiveData mapped = v.a.b.a.a.n0(v.a.b.a.a.c(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(recipes, action),
                null, 0L, 3), new FilterListPairMapper<>(filter));
        g.b(mapped, "Transformations.map(this) { transform(it) }");
        return mapped;
    }

    public final CollectionItems source;
    public final CollectionsViewModel$CollectionsObserver parent;

    public CollectionsFlowMapper(CollectionItems source, CollectionsViewModel$CollectionsObserver parent) {
        this.source = source;
        this.parent = parent;
    }
}
