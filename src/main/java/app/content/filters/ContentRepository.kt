/*
 * Streams recipe categories as flows from three sources: a collection filter, a collection id, or
 * a tag segment, each narrowed by the content filter.
 */
package app.content.filters

import kotlinx.coroutines.flow.Flow

import com.quarera.features.filters.ContentFilter

import p.h.t.filters.FilterSegment
import p.h.t.paging.Pagination

interface ContentRepository {

    fun loadCollectionItems(
        collection: ContentFilter.CollectionFilter,
        contentFilter: ContentFilter,
        pagination: Pagination
    ): Flow<List<RecipeCategory>>

    /**
     * Unlike the other two loads, category items take no pagination.
     */
    fun loadCategoryItems(
        collectionId: String,
        contentFilter: ContentFilter
    ): Flow<List<RecipeCategory>>

    fun loadTagItems(
        segment: FilterSegment.TagsCollectionFilterSegment,
        contentFilter: ContentFilter,
        pagination: Pagination
    ): Flow<List<RecipeCategory>>

    companion object {

        // The page to pass when a caller has no other; it equals RecipeRepository.DEFAULT_PAGE.
        val DEFAULT_PAGE = Pagination(10, 0)

    }

}
