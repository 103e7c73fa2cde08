/*
 * Bundles a ContentCollection, a list of FavoriteRecipe items and a ContentFilter kept under the
 * name recipeContext. Only the collection is null-checked through Kotlin's Intrinsics; the list
 * and filter may be null and are stored as passed, without copying. equals, hashCode and toString
 * all use collection, items and recipeContext in that order. That order differs from the field
 * declarations but matches the constructor arguments.
 */
package app.content.collections;

import app.recipes.repo.FavoriteRecipe;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

public final class RecipeFavoriteCollection implements CollectionItems<FavoriteRecipe> {
    public final ContentCollection collection;
    /**
     * Filled from the contentFilter constructor argument; null is allowed.
     */
    public final ContentFilter recipeContext;
    public final List<FavoriteRecipe> items;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public RecipeFavoriteCollection(ContentCollection collection, List<FavoriteRecipe> list, ContentFilter contentFilter, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.items = list;
        this.recipeContext = contentFilter;
    }

    public RecipeFavoriteCollection(ContentCollection collection, List<FavoriteRecipe> list, ContentFilter contentFilter) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.items = list;
        this.recipeContext = contentFilter;
    }

    @Override
    public List<FavoriteRecipe> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecipeFavoriteCollection) {
            RecipeFavoriteCollection other = (RecipeFavoriteCollection) obj;
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.recipeContext, other.recipeContext);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecipeFavoriteCollection(collection=");
        sb.append(this.collection);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", recipeContext=");
        sb.append(this.recipeContext);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes (collection*31 + items)*31 + recipeContext over the parts' hashes, with 0 for a
        // null part; a null filter with hashes 1 and 2 gives 1023.
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
        return result + (this.recipeContext != null ? this.recipeContext.hashCode() : 0);
    }
}
