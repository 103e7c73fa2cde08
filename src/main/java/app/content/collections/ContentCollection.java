/*
 * Describes a content collection by id, title and CollectionType through an abstract base whose
 * five nested final subclasses supply those values; BannersCollection also carries a banner
 * Container. The item wrappers in this package hold one of these as their collection, and
 * RecipeCategoryListCollection reads getId and getTitle from it to build a filter. Each subclass
 * null-checks every stored value in its constructor, so its fields are non-null afterwards. Those
 * taking an int defaults mask substitute a computed value for one argument when a given bit is
 * set. Equality is per subclass, so matching id, title and type in two different subclasses never
 * compare equal.
 */
package app.content.collections;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.banners.Container;
import com.quarera.features.collections.CollectionType;

public abstract class ContentCollection {

    /**
     * Collection for banners, identified by title, type and container plus an id that may be
     * derived from the type and container names.
     */
    public static final class BannersCollection extends ContentCollection {
        public final Container container;
        public final String id;
        public final String title;
        public final CollectionType type;

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public CollectionType getType() {
            return this.type;
        }

        /**
         * The passed id is ignored when bit 8 is set, and any other bit, such as 4, has no effect
         * here. With type FILTERS, a container whose name() is MAIN and defaults 8, the id becomes
         * Banners_FILTERS_MAIN.
         */
        public BannersCollection(String title, CollectionType type, Container container, String id, int defaults) {
            super(null);
            // bit 8 of defaults builds the id from type and container
            String collectionId;
            if ((defaults & 8) != 0) {
                // This runs before the null checks below, so with bit 8 set a null type or
                // container fails here with a NullPointerException instead of at the named
                // Intrinsics check.
                collectionId = "Banners_" + type.name() + "_" + container.name();
            } else {
                collectionId = id;
            }
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(container, "container");
            // The check is labelled id whichever way collectionId was chosen, so a null id passed
            // without bit 8 is reported under that name.
            Intrinsics.checkNotNullParameter(collectionId, "id");
            this.title = title;
            this.type = type;
            this.container = container;
            this.id = collectionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof BannersCollection) {
                BannersCollection other = (BannersCollection) obj;
                // Title, type, container and id must all match; hashCode below folds the same four
                // in the same order, keeping the two consistent.
                return Intrinsics.areEqual(getTitle(), other.getTitle()) && Intrinsics.areEqual(getType(), other.getType()) && Intrinsics.areEqual(this.container, other.container) && Intrinsics.areEqual(getId(), other.getId());
            }
            return false;
        }

        @Override
        public int hashCode() {
            String title = getTitle();
            // Every field is non-null after construction, so the null branches here are not taken
            // and the result is ((title*31 + type)*31 + container)*31 + id over their hashes.
            int result = (title != null ? title.hashCode() : 0) * 31;
            CollectionType type = getType();
            result = (result + (type != null ? type.hashCode() : 0)) * 31;
            result = (result + (this.container != null ? this.container.hashCode() : 0)) * 31;
            String id = getId();
            return result + (id != null ? id.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BannersCollection(title=");
            sb.append(getTitle());
            sb.append(", type=");
            sb.append(getType());
            sb.append(", container=");
            sb.append(this.container);
            sb.append(", id=");
            sb.append(getId());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Collection of favorite recipes keyed by id, title and type, whose type can default to
     * FAVORITE_RECIPE.
     */
    public static final class FavoriteRecipeCollection extends ContentCollection {
        public final String id;
        public final String title;
        public final CollectionType type;

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public CollectionType getType() {
            return this.type;
        }

        /**
         * When bit 4 is set the passed type is ignored and may even be null: defaults 4 with type
         * null yields FAVORITE_RECIPE, while defaults 0 with type null throws from the type check.
         */
        public FavoriteRecipeCollection(String id, String title, CollectionType type, int defaults) {
            super(null);
            // bit 4 of defaults selects the default type
            CollectionType collectionType;
            if ((defaults & 4) != 0) {
                collectionType = CollectionType.FAVORITE_RECIPE;
            } else {
                collectionType = type;
            }
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(collectionType, "type");
            this.id = id;
            this.title = title;
            this.type = collectionType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof FavoriteRecipeCollection) {
                FavoriteRecipeCollection other = (FavoriteRecipeCollection) obj;
                // Compares id, title and type, the same three fields hashCode folds, so equal
                // instances hash alike.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(getType(), other.getType());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            CollectionType type = getType();
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FavoriteRecipeCollection(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", type=");
            sb.append(getType());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Collection of filters, shaped like FavoriteRecipeCollection, with its type defaulting to
     * FILTERS.
     */
    public static final class FiltersCollection extends ContentCollection {
        public final String id;
        public final String title;
        public final CollectionType type;

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public CollectionType getType() {
            return this.type;
        }

        /**
         * Only bit 4 is read: defaults 5 still has bit 4 set and so ignores the passed type in
         * favour of FILTERS, while defaults 8 keeps the argument.
         */
        public FiltersCollection(String id, String title, CollectionType type, int defaults) {
            super(null);
            // bit 4 of defaults selects the default type
            CollectionType collectionType;
            if ((defaults & 4) != 0) {
                collectionType = CollectionType.FILTERS;
            } else {
                collectionType = type;
            }
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(collectionType, "type");
            this.id = id;
            this.title = title;
            this.type = collectionType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof FiltersCollection) {
                FiltersCollection other = (FiltersCollection) obj;
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(getType(), other.getType());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hash is (id*31 + title)*31 + type over the three hashes; with hashes 1, 2 and 3 it
            // gives 1026.
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            CollectionType type = getType();
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FiltersCollection(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", type=");
            sb.append(getType());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Collection of recipes and the one subclass without a defaults mask, so id, title and type
     * must all be given and non-null. RecipeListCollection requires this subclass for its
     * collection field.
     */
    public static final class RecipeCollection extends ContentCollection {
        public final String id;
        public final String title;
        public final CollectionType type;

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public CollectionType getType() {
            return this.type;
        }

        /**
         * Passing null for any argument throws from the matching Intrinsics check; no argument can
         * be filled in.
         */
        public RecipeCollection(String id, String title, CollectionType type) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");
            this.id = id;
            this.title = title;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RecipeCollection) {
                RecipeCollection other = (RecipeCollection) obj;
                // Because the class is final and checked with instanceof, only another
                // RecipeCollection can be equal, even if a RecipeCategoryCollection shares its id,
                // title and type.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(getType(), other.getType());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            CollectionType type = getType();
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RecipeCollection(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", type=");
            sb.append(getType());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Collection of recipe categories whose type can default to RECIPE_CATEGORY.
     */
    public static final class RecipeCategoryCollection extends ContentCollection {
        public final String id;
        public final String title;
        public final CollectionType type;

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public CollectionType getType() {
            return this.type;
        }

        /**
         * As in the other masked subclasses, only bit 4 is read; when it is set, RECIPE_CATEGORY
         * replaces the type argument before the null check runs.
         */
        public RecipeCategoryCollection(String id, String title, CollectionType type, int defaults) {
            super(null);
            // bit 4 of defaults selects the default type
            CollectionType collectionType;
            if ((defaults & 4) != 0) {
                collectionType = CollectionType.RECIPE_CATEGORY;
            } else {
                collectionType = type;
            }
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(collectionType, "type");
            this.id = id;
            this.title = title;
            this.type = collectionType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RecipeCategoryCollection) {
                RecipeCategoryCollection other = (RecipeCategoryCollection) obj;
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(getType(), other.getType());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = (this.id != null ? this.id.hashCode() : 0) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            CollectionType type = getType();
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RecipeCategoryCollection(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", type=");
            sb.append(getType());
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Id of the collection; RecipeCategoryListCollection.toCollectionFilter passes it, together
     * with getTitle, into the filter it builds.
     */
    public abstract String getId();

    public abstract String getTitle();

    /**
     * Kind of the collection; the subclasses with a defaults mask can fix it to their own
     * constant.
     */
    public abstract CollectionType getType();

    public ContentCollection() {
    }

    /**
     * Forwards to the no-argument constructor; every nested subclass reaches the base through
     * super(null) here.
     */
    public ContentCollection(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
