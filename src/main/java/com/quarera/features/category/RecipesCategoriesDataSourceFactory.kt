/*
 * Hands the Pager a new RecipesCategoriesDataSource on each call, built from the same repository
 * and filters, because a PagingSource cannot be reused once it is invalidated.
 */
package com.quarera.features.category

import androidx.paging.PagingSource
import app.content.filters.ContentRepository
import com.quarera.features.filters.ContentFilter

class RecipesCategoriesDataSourceFactory(
    private val recipesRepository: ContentRepository,
    private val userFilter: ContentFilter,
    private val collectionFilter: ContentFilter.CollectionFilter
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        return RecipesCategoriesDataSource(recipesRepository, userFilter, collectionFilter)
    }
}
