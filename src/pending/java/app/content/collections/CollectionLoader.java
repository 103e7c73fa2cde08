package app.content.collections;

import p.h.t.filters.FilterSegment;

import b0.g.c;

import com.quarera.features.collections.Page;
import com.quarera.features.filters.ContentFilter;

import java.util.List;

/**
 * Loads the collection descriptors for a page and the filter segments for a filter; both take a
 * ContentFilter.
 */
public interface CollectionLoader {
    Object loadCollections(Page page, ContentFilter contentFilter, c<? super List<? extends ContentCollection>> continuation);

    Object loadRecipes(ContentFilter contentFilter, c<? super List<? extends FilterSegment>> continuation);
}
