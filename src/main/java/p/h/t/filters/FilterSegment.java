/*
 * Abstract base plus four final subclasses, each an immutable description of one filter section
 * with an id, a title and its own payload. The payloads are selectable recipe categories, a
 * calorie range, selectable cook-time filters or selectable content filters. Every subclass
 * implements getId and value-based equals, hashCode and toString over all its fields, so two
 * segments built from the same data compare equal and hash alike.
 */
package p.h.t.filters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.content.filters.RecipeCategory;
import app.gallery.ui.SelectableItem;
import com.quarera.features.filters.ContentFilter;

import java.util.List;

public abstract class FilterSegment {
    public FilterSegment() {
    }

    /**
     * Delegates straight to the no-argument constructor; every subclass here passes null, and the
     * marker is never read.
     */
    public FilterSegment(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each subclass returns the id it was built with, which its constructor has checked for null.
     */
    public abstract String getId();

    /**
     * Segment offering a list of recipe categories, each wrapped in SelectableItem.
     */
    public static final class TagsCollectionFilterSegment extends FilterSegment {

        public final String id;

        public final String title;

        public final List<SelectableItem<RecipeCategory>> tags;

        /**
         * A null id, title or tags throws; the tags list is stored by reference, so later changes
         * to it show through this segment's equals and hashCode.
         */
        public TagsCollectionFilterSegment(String id, String title, List<? extends SelectableItem<RecipeCategory>> tags) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(tags, "tags");
            this.id = id;
            this.title = title;
            // The double cast only narrows the wildcard type for the field; no element is checked
            // or converted.
            this.tags = (List<SelectableItem<RecipeCategory>>) (List) tags;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Equal only to another tags segment whose id, title and tags all match; list
                // equality follows List.equals, so the order of tags matters.
                return (o instanceof TagsCollectionFilterSegment)
                        && Intrinsics.areEqual(this.id, ((TagsCollectionFilterSegment) o).id)
                        && Intrinsics.areEqual(this.title, ((TagsCollectionFilterSegment) o).title)
                        && Intrinsics.areEqual(this.tags, ((TagsCollectionFilterSegment) o).tags);
            }
            return true;
        }

        public int hashCode() {
            String idStr = this.id;
            int tail = 0;
            // Folds the fields with multiplier 31, using 0 for any null: with hashes id 1, title 2
            // and tags 3, the result is (1*31+2)*31+3 = 1026.
            int idHash = (idStr != null ? idStr.hashCode() : 0) * 31;
            String titleStr = this.title;
            int titleHash = (idHash + (titleStr != null ? titleStr.hashCode() : 0)) * 31;
            List<SelectableItem<RecipeCategory>> list = this.tags;
            if (list != null) {
                tail = list.hashCode();
            }
            return titleHash + tail;
        }

        public String toString() {
            // Renders all three fields in declaration order; the list prints through its own
            // toString.
            StringBuilder sb = new StringBuilder("TagsCollectionFiltersSegment(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", tags=");
            sb.append(this.tags);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Segment holding a calorie range as fromKcal and toKcal, plus a maxKcal that may be null.
     */
    public static final class CaloriesFilterSegment extends FilterSegment {

        public final String id;

        public final String title;

        public final Integer maxKcal;

        public final int fromKcal;

        public final int toKcal;

        /**
         * Only id and title are null-checked; maxKcal may be null, and no ordering among fromKcal,
         * toKcal and maxKcal is enforced.
         */
        public CaloriesFilterSegment(String id, String title, Integer maxKcal, int fromKcal, int toKcal) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.maxKcal = maxKcal;
            this.fromKcal = fromKcal;
            this.toKcal = toKcal;
        }

        @Override
        public String getId() {
            return this.id;
        }

        // Equal to any calories segment with the same values.
        public boolean equals(Object o) {
            // Rebuilding a segment with identical values yields an equal object, so anything
            // comparing old and new segments sees no change.
            if (this != o) {
                // A null maxKcal equals only another null maxKcal; the two int bounds compare by
                // value.
                return (o instanceof CaloriesFilterSegment)
                        && Intrinsics.areEqual(this.id, ((CaloriesFilterSegment) o).id)
                        && Intrinsics.areEqual(this.title, ((CaloriesFilterSegment) o).title)
                        && Intrinsics.areEqual(this.maxKcal, ((CaloriesFilterSegment) o).maxKcal)
                        && this.fromKcal == ((CaloriesFilterSegment) o).fromKcal
                        && this.toKcal == ((CaloriesFilterSegment) o).toKcal;
            }
            return true;
        }

        public int hashCode() {
            String idStr = this.id;
            int tail = 0;
            int idHash = (idStr != null ? idStr.hashCode() : 0) * 31;
            String titleStr = this.title;
            int titleHash = (idHash + (titleStr != null ? titleStr.hashCode() : 0)) * 31;
            Integer num = this.maxKcal;
            if (num != null) {
                tail = num.hashCode();
            }
            // Worked example: id hash 1, title hash 2, null maxKcal, from 100, to 200 gives
            // (((1*31+2)*31+0)*31+100)*31+200 = 986403; int overflow simply wraps.
            return ((((titleHash + tail) * 31) + this.fromKcal) * 31) + this.toKcal;
        }

        public String toString() {
            // Prints every field; a null maxKcal appears as null.
            StringBuilder sb = new StringBuilder("CaloriesFiltersSegment(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", maxKcal=");
            sb.append(this.maxKcal);
            sb.append(", fromKcal=");
            sb.append(this.fromKcal);
            sb.append(", toKcal=");
            sb.append(this.toKcal);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Segment offering a list of ContentFilter.TimeOfCookFilter values, each wrapped in
     * SelectableItem.
     */
    public static final class TimeOfCookFilterSegment extends FilterSegment {

        public final String id;

        public final String title;

        public final List<SelectableItem<ContentFilter.TimeOfCookFilter>> timeRanges;

        /**
         * All three arguments must be non-null; the list is kept by reference, so equality depends
         * on its contents at the time of comparison.
         */
        public TimeOfCookFilterSegment(String id, String title, List<? extends SelectableItem<ContentFilter.TimeOfCookFilter>> timeRanges) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
            this.id = id;
            this.title = title;
            this.timeRanges = (List<SelectableItem<ContentFilter.TimeOfCookFilter>>) (List) timeRanges;
        }

        @Override
        public String getId() {
            return this.id;
        }

        public boolean equals(Object o) {
            if (this != o) {
                // Checks the type first, then compares id, title and timeRanges with null-aware
                // equals.
                return (o instanceof TimeOfCookFilterSegment)
                        && Intrinsics.areEqual(this.id, ((TimeOfCookFilterSegment) o).id)
                        && Intrinsics.areEqual(this.title, ((TimeOfCookFilterSegment) o).title)
                        && Intrinsics.areEqual(this.timeRanges, ((TimeOfCookFilterSegment) o).timeRanges);
            }
            return true;
        }

        public int hashCode() {
            String idStr = this.id;
            int tail = 0;
            int idHash = (idStr != null ? idStr.hashCode() : 0) * 31;
            String titleStr = this.title;
            // Same 31-based fold as the tags segment, ending with the list's own hash.
            int titleHash = (idHash + (titleStr != null ? titleStr.hashCode() : 0)) * 31;
            List<SelectableItem<ContentFilter.TimeOfCookFilter>> list = this.timeRanges;
            if (list != null) {
                tail = list.hashCode();
            }
            return titleHash + tail;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("TimeOfCookFiltersSegment(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", timeRanges=");
            sb.append(this.timeRanges);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Segment offering a list of ContentFilter values, each wrapped in SelectableItem.
     */
    public static final class ContentFiltersSegment extends FilterSegment {

        public final String id;

        public final String title;

        public final List<SelectableItem<ContentFilter>> filters;

        /**
         * A null id, title or filters throws; filters is stored without a copy.
         */
        public ContentFiltersSegment(String id, String title, List<? extends SelectableItem<ContentFilter>> filters) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(filters, "filters");
            this.id = id;
            this.title = title;
            this.filters = (List<SelectableItem<ContentFilter>>) (List) filters;
        }

        @Override
        public String getId() {
            return this.id;
        }

        public boolean equals(Object o) {
            if (this != o) {
                // Segments of different subclasses never compare equal, even with the same id and
                // title, because the instanceof check comes first.
                return (o instanceof ContentFiltersSegment)
                        && Intrinsics.areEqual(this.id, ((ContentFiltersSegment) o).id)
                        && Intrinsics.areEqual(this.title, ((ContentFiltersSegment) o).title)
                        && Intrinsics.areEqual(this.filters, ((ContentFiltersSegment) o).filters);
            }
            return true;
        }

        public int hashCode() {
            String idStr = this.id;
            int tail = 0;
            int idHash = (idStr != null ? idStr.hashCode() : 0) * 31;
            String titleStr = this.title;
            // Covers id, title and filters so the hash stays consistent with equals; null fields
            // count as 0.
            int titleHash = (idHash + (titleStr != null ? titleStr.hashCode() : 0)) * 31;
            List<SelectableItem<ContentFilter>> list = this.filters;
            if (list != null) {
                tail = list.hashCode();
            }
            return titleHash + tail;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ContentFiltersSegment(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", filters=");
            sb.append(this.filters);
            sb.append(")");
            return sb.toString();
        }
    }
}
