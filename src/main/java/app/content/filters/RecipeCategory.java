/*
 * Holds one recipe category's id, tag id, title, image id and recipe count, and can turn itself
 * into a ContentFilter.TagFilter. The constructor requires id, title and imageId to be non-null
 * but allows a null tagId and recipeCount. All fields are public and mutable, so later
 * assignments, null ones included, change what toTagFilter, equals and hashCode produce.
 */
package app.content.filters;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

public final class RecipeCategory {
    public String id;
    public String imageId;
    public Integer recipeCount;
    public Integer tagId;
    public String title;

    /**
     * Returns null when there is no tagId. Otherwise it passes the tag id's int value, the title
     * and the id, with null for the other four arguments: tagId 7, title Soups and id c1 build
     * TagFilter(7, Soups, null, null, null, c1, null).
     */
    public final ContentFilter.TagFilter toTagFilter() {
        Integer num = this.tagId;
        if (num == null) {
            return null;
        }
        return new ContentFilter.TagFilter(num != null ? num.intValue() : 0, this.title, null, null, null, this.id, null);
    }

    public RecipeCategory(String id, Integer tagId, String title, String imageId, Integer recipeCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.id = id;
        this.tagId = tagId;
        this.title = title;
        this.imageId = imageId;
        this.recipeCount = recipeCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecipeCategory) {
            RecipeCategory other = (RecipeCategory) obj;
            return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.tagId, other.tagId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.imageId, other.imageId) && Intrinsics.areEqual(this.recipeCount, other.recipeCount);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The null branches can matter here because any field may be set to null after
        // construction.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.tagId != null ? this.tagId.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.imageId != null ? this.imageId.hashCode() : 0)) * 31;
        return result + (this.recipeCount != null ? this.recipeCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RecipeCategory(id=" + this.id + ", tagId=" + this.tagId + ", title=" + this.title + ", imageId=" + this.imageId + ", recipeCount=" + this.recipeCount + ")";
    }
}
