/*
 * Wraps a ContentCollection and a list of selectable ContentFilter items together with an isOnline
 * flag. The collection is null-checked with Kotlin's Intrinsics, but the list may be null and is
 * kept as given. isOnline is the only mutable field and takes part in equals and hashCode.
 * Flipping it therefore changes both results, and an instance stored in a hash-based set or map
 * beforehand may no longer be found.
 */
package app.content.collections;

import app.gallery.ui.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

public final class ContentFilterCollection implements CollectionItems<SelectableItem<ContentFilter>> {
    public final ContentCollection collection;
    public boolean isOnline;
    public final List<SelectableItem<ContentFilter>> items;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public ContentFilterCollection(ContentCollection collection, List<? extends SelectableItem<ContentFilter>> list, boolean isOnline, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Bit 4 of defaults forces true whatever isOnline says: defaults 4 with isOnline false
        // stores true, while defaults 0 keeps the argument.
        boolean online = (defaults & 4) != 0 ? true : isOnline;
        this.collection = collection;
        // The raw List step lets the wildcard list be relabelled without a copy.
        this.items = (List<SelectableItem<ContentFilter>>) (List) list;
        this.isOnline = online;
    }

    public ContentFilterCollection(ContentCollection collection, List<? extends SelectableItem<ContentFilter>> list, boolean isOnline) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.collection = collection;
        this.items = (List<SelectableItem<ContentFilter>>) (List) list;
        this.isOnline = isOnline;
    }

    @Override
    public List<SelectableItem<ContentFilter>> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentFilterCollection) {
            ContentFilterCollection other = (ContentFilterCollection) obj;
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.items, other.items) && this.isOnline == other.isOnline;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentFilterCollection(collection=");
        sb.append(this.collection);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isOnline=");
        sb.append(this.isOnline);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
        // The flag adds 1 when true and 0 when false; hashes 1 and 2 with isOnline true give
        // (31+2)*31+1 = 1024.
        return result + (this.isOnline ? 1 : 0);
    }
}
