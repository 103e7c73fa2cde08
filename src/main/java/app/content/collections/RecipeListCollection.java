/*
 * Wraps a ContentCollection.RecipeCollection with an optional ContentFilter and a list of Recipe
 * items. Typing the field as RecipeCollection means only that subclass can be wrapped, while
 * getCollection still returns it as the base type for CollectionItems callers. The constructors
 * take the filter before the list, the reverse of RecipeFavoriteCollection. They null-check only
 * the collection, and store the filter and list as passed.
 */
package app.content.collections;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;
import com.quarera.features.recipes.Recipe;

import java.util.List;

public final class RecipeListCollection implements CollectionItems<Recipe> {
    public final ContentCollection.RecipeCollection collection;
    public final ContentFilter recipeContext;
    public final List<Recipe> items;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public RecipeListCollection(ContentCollection.RecipeCollection collection, ContentFilter contentFilter, List<Recipe> list, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.recipeContext = contentFilter;
        this.items = list;
    }

    public RecipeListCollection(ContentCollection.RecipeCollection collection, ContentFilter contentFilter, List<Recipe> list) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.recipeContext = contentFilter;
        this.items = list;
    }

    @Override
    public List<Recipe> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecipeListCollection) {
            RecipeListCollection other = (RecipeListCollection) obj;
            // Collection, filter and items must all match through Intrinsics.areEqual, which
            // counts two nulls as equal.
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.recipeContext, other.recipeContext) && Intrinsics.areEqual(this.items, other.items);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This prefix matches the one ContentCollection.RecipeCollection prints, so nested output
        // reads RecipeCollection(collection=RecipeCollection(id=...
        sb.append("RecipeCollection(collection=");
        sb.append(this.collection);
        sb.append(", recipeContext=");
        sb.append(this.recipeContext);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds collection, recipeContext and items in that order with 31, giving (1*31+2)*31+3 =
        // 1026 for hashes 1, 2 and 3.
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.recipeContext != null ? this.recipeContext.hashCode() : 0)) * 31;
        return result + (this.items != null ? this.items.hashCode() : 0);
    }
}
