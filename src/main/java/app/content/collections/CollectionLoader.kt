/*
 * Suspending loads of content for a content filter: the collections of one page, and the filter
 * segments of the filters screen.
 */
package app.content.collections

import p.h.t.filters.FilterSegment

import com.quarera.features.collections.Page
import com.quarera.features.filters.ContentFilter

interface CollectionLoader {
    suspend fun loadCollections(page: Page, contentFilter: ContentFilter): List<ContentCollection>

    suspend fun loadRecipes(contentFilter: ContentFilter): List<FilterSegment>
}
