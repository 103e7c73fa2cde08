/*
 * Reads content filters, the current filter and the time-of-cook filters as values or flows, and
 * saves a filter that may be null.
 */
package p.h.t.filters

import kotlinx.coroutines.flow.Flow

import com.quarera.features.filters.ContentFilter

interface ContentFilterRepository {
    fun getFilters(): Flow<List<ContentFilter>>

    fun getCurrentFilter(): ContentFilter

    suspend fun loadTimeOfCookFilters(): List<ContentFilter.TimeOfCookFilter>

    fun observeFilters(): Flow<List<ContentFilter>>

    fun observeCurrentFilter(): Flow<ContentFilter>

    suspend fun saveFilter(contentFilter: ContentFilter?)
}
