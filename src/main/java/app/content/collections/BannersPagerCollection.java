/*
 * Holds a ContentCollection, a banner Container and a list of Banner.ImageBanner items behind the
 * CollectionItems interface, narrowing the item type to image banners. Either constructor
 * null-checks collection and container through Kotlin's Intrinsics, throwing if one is null. The
 * list may be null and is kept as passed rather than copied. Equality, hashing and the printed
 * form all use these three fields in the same order, so instances with equal parts also hash
 * alike.
 */
package app.content.collections;

import app.banners.Banner;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.banners.Container;

import java.util.List;

public final class BannersPagerCollection implements CollectionItems<Banner.ImageBanner> {
    public final ContentCollection collection;
    public final Container container;
    public final List<Banner.ImageBanner> items;

    @Override
    public ContentCollection getCollection() {
        return this.collection;
    }

    public BannersPagerCollection(ContentCollection collection, Container container, List<Banner.ImageBanner> list, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(container, "container");
        this.collection = collection;
        this.container = container;
        this.items = list;
    }

    public BannersPagerCollection(ContentCollection collection, Container container, List<Banner.ImageBanner> list) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(container, "container");
        this.collection = collection;
        this.container = container;
        this.items = list;
    }

    @Override
    public List<Banner.ImageBanner> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BannersPagerCollection) {
            BannersPagerCollection other = (BannersPagerCollection) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // items list matches only another null list.
            return Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.container, other.container) && Intrinsics.areEqual(this.items, other.items);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BannersPagerCollection(collection=");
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
        // Same 31-based fold as the list variant: with a null items list the last term is 0, so
        // hashes 1 and 2 for collection and container give (31+2)*31 = 1023.
        int result = (this.collection != null ? this.collection.hashCode() : 0) * 31;
        result = (result + (this.container != null ? this.container.hashCode() : 0)) * 31;
        return result + (this.items != null ? this.items.hashCode() : 0);
    }
}
