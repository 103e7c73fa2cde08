/*
 * Wraps a ContentCollection, a banner Container and a list of Banner items as a value object, with
 * getCollection and getItems serving CollectionItems. equals, hashCode and toString all draw on
 * the same three fields. Both constructors null-check collection and container with Kotlin's
 * Intrinsics, which throws on null, but accept a null list. They store the caller's list itself,
 * so later changes to that list show through getItems, equals and hashCode.
 */
package app.content.collections;

import app.banners.Banner;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.banners.Container;

import java.util.List;

public final class BannersListCollection implements CollectionItems<Banner> {
    public final ContentCollection collection;
    public final Container container;
    public final List<Banner> items;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public BannersListCollection(ContentCollection collection, Container container, List<? extends Banner> list, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(container, "container");
        this.collection = collection;
        this.container = container;
        // The cast only relabels the wildcard list as List<Banner>; the same list object is kept.
        this.items = (List<Banner>) list;
    }

    public BannersListCollection(ContentCollection collection, Container container, List<? extends Banner> list) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(container, "container");
        this.collection = collection;
        this.container = container;
        this.items = (List<Banner>) list;
    }

    @Override
    public List<Banner> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BannersListCollection) {
            BannersListCollection other = (BannersListCollection) obj;
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.container, other.container) && Intrinsics.areEqual(this.items, other.items);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BannersListCollection(collection=");
        sb.append(this.collection);
        sb.append(", container=");
        sb.append(this.container);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (collection*31 + container)*31 + items, with 0 for a null
        // field; hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.container != null ? this.container.hashCode() : 0)) * 31;
        return result + (this.items != null ? this.items.hashCode() : 0);
    }
}
