/*
 * Keeps search history in a local table through the DAO; the device and vendor ids required by the
 * interface are not used here.
 */
package com.quarera.apistorage.repositories.search

import app.basket.dao.SearchHistoryDao
import app.basket.model.SearchHistory
import app.history.HistoryRepository
import app.history.model.HistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

class SearchLocalRepository(private val dao: SearchHistoryDao) : HistoryRepository {

    override suspend fun clearHistory() = dao.deleteAll()

    override suspend fun saveQuery(deviceId: Int?, vendorId: Int?, query: String) {
        // Blank or whitespace-only queries are dropped and never reach the table.
        if (query.isNotBlank()) {
            dao.insertSearch(SearchHistory(query, Date().time))
        }
    }

    override fun observeHistory(
        deviceId: Int?,
        vendorId: Int?,
        query: String,
        count: Int
    ): Flow<List<HistoryItem>> {
        // Surrounds the query with %, so "tea" becomes "%tea%" for searchByName; a blank query
        // instead returns the most recent count entries.
        val formatted = "%$query%"
        return when {
            query.isBlank() -> dao.getRecent(count)
            else -> dao.searchByName(formatted, count)
        }.map { items ->
            items.map {
                HistoryItem.History(it.name)
            }
        }
    }

}
