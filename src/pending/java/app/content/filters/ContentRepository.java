package app.content.filters;

import c0.a.e2.c;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

import p.h.t.filters.FilterSegment;
import p.h.t.paging.Pagination;

public interface ContentRepository {

    /**
     * Exposes the nested holder's single instance so callers can reach DEFAULT_PAGE through the
     * interface itself.
     */
    Companion COMPANION = Companion.INSTANCE;

    c<List<RecipeCategory>> loadCollectionItems(
        ContentFilter.CollectionFilter collection,
        ContentFilter contentFilter,
        Pagination pagination
    );

    c<List<RecipeCategory>> loadCategoryItems(
        String collectionId,
        ContentFilter contentFilter
    );

    c<List<RecipeCategory>> loadTagItems(
        FilterSegment.TagsCollectionFilterSegment segment,
        ContentFilter contentFilter,
        Pagination pagination
    );

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();
        /**
         * One shared instance; every caller that uses DEFAULT_PAGE gets the same object.
         */
        public static final Pagination DEFAULT_PAGE = new Pagination(10, 0);

    }

}
