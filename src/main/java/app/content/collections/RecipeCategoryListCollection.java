/*
 * Holds a ContentCollection with a list of RecipeCategory items and an optional ContentFilter, and
 * turns the collection into a ContentFilter.CollectionFilter on request. Only the collection is
 * null-checked; the list and filter may be null and are stored as passed. toCollectionFilter
 * relies only on the abstract getId and getTitle of ContentCollection, so it works for any of its
 * subclasses.
 */
package app.content.collections;

import app.content.filters.RecipeCategory;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

public final class RecipeCategoryListCollection implements CollectionItems<RecipeCategory> {
    public final ContentCollection collection;
    public final List<RecipeCategory> items;
    public final ContentFilter contentFilter;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public RecipeCategoryListCollection(ContentCollection collection, List<RecipeCategory> list, ContentFilter contentFilter, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.items = list;
        this.contentFilter = contentFilter;
    }

    public RecipeCategoryListCollection(ContentCollection collection, List<RecipeCategory> list, ContentFilter contentFilter) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.items = list;
        this.contentFilter = contentFilter;
    }

    @Override
    public List<RecipeCategory> getItems() {
        return this.items;
    }

    public final ContentFilter.CollectionFilter toCollectionFilter() {
        // Only the collection's id and title are carried over; the four other object arguments are
        // null and the last int is fixed, so this wrapper's items and contentFilter never reach
        // the result. A new filter object is built on each call.
        return new ContentFilter.CollectionFilter(this.collection.getId(), this.collection.getTitle(), null, null, null, null, 60);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecipeCategoryListCollection) {
            RecipeCategoryListCollection other = (RecipeCategoryListCollection) obj;
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.contentFilter, other.contentFilter);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is RecipeCategoryCollection, the same one
        // ContentCollection.RecipeCategoryCollection prints, so nested output reads
        // RecipeCategoryCollection(collection=RecipeCategoryCollection(id=...
        sb.append("RecipeCategoryCollection(collection=");
        sb.append(this.collection);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", contentFilter=");
        sb.append(this.contentFilter);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
        return result + (this.contentFilter != null ? this.contentFilter.hashCode() : 0);
    }
}
