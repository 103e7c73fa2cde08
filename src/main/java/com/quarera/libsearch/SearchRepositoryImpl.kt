/*
 * Serves search history by merging a local and a remote HistoryRepository behind the same
 * interface. Longer queries combine both sources, so a new emission from either one produces a
 * fresh merged list.
 */
package com.quarera.libsearch

import app.history.HistoryRepository
import app.history.model.HistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SearchRepositoryImpl(
    localSearchRepository: HistoryRepository,
    remoteSearchRepository: HistoryRepository,
) : HistoryRepository {
  override suspend fun clearHistory(): Int {
    return 0
  }

  private val localRepository = localSearchRepository
  private val remoteRepository = remoteSearchRepository

  override fun observeHistory(
      deviceId: Int?,
      vendorId: Int?,
      searchQuery: String,
      limit: Int,
  ): Flow<List<HistoryItem>> {
    // A query of zero or one character skips the remote source and asks local history for the full
    // limit. Longer queries ask local history for only two items.
    return if (searchQuery.isEmpty() || searchQuery.length == 1) localRepository.observeHistory(
        deviceId,
        vendorId,
        searchQuery,
        limit
    )
    else combine(localRepository.observeHistory(
        deviceId,
        vendorId,
        searchQuery,
        2
    ),
        remoteRepository.observeHistory(
            deviceId,
            vendorId,
            searchQuery,
            limit
        ))
    { local, remote ->
      // Local results first, remote ones fill up to the limit; duplicates by name are dropped.
      val allItems = mutableListOf<HistoryItem>()
      allItems.addAll(local)
      // With limit 5 and two local items, three remote items are taken. coerceAtLeast keeps the
      // count from going negative, which take would reject, when local returns more items than
      // limit.
      allItems.addAll(remote.take((limit - local.size).coerceAtLeast(0)))
      // distinctBy keeps the first item for each name, so a local entry wins over a remote one,
      // and the result can be shorter than limit.
      allItems.distinctBy { it.name }
    }
  }

  override suspend fun saveQuery(
      deviceId: Int?,
      vendorId: Int?,
      searchQuery: String,
  ) {
    // Only the local history keeps queries.
    localRepository.saveQuery(deviceId, vendorId, searchQuery)
  }
}
