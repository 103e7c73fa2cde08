/*
 * On each Pair of recipes and filter, builds a new RecipeListCollection around the source's recipe
 * collection and passes it to updateCollection on the parent's val$b. source must be a
 * RecipeListCollection, and its collection, typed ContentCollection.RecipeCollection, is reused on
 * every update.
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
import app.content.collections.RecipeListCollection;

public final class ContentCollectionObserver<T> implements w.q.x_2 {

    @Override
    public void a(Object o) {
        Pair data = (Pair) o;
        List recipes = (List)data.a;
        ContentFilter filter = (ContentFilter)data.b;

        CollectionsViewModel$segmentsWithContent$1$1 updater = this.parent.val$b;
        ContentCollection.RecipeCollection collection = ((RecipeListCollection)this.source).collection;
        g.f(collection, "collection");
        // RecipeListCollection takes filter before recipes, unlike the favorite and category
        // collection constructors.
        updater.updateCollection(new RecipeListCollection(collection, filter, recipes));
    }

    public final CollectionItems source;
    public final CollectionsViewModel$CollectionsObserver parent;

    public ContentCollectionObserver(CollectionItems source, CollectionsViewModel$CollectionsObserver parent) {
        this.source = source;
        this.parent = parent;
    }
}
