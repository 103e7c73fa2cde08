/*
 * Declares access to stored search history: inserting and clearing complete through a Kotlin
 * continuation, while the reads return Flows capped at a given number of entries.
 */
package app.basket.dao;

import app.basket.model.SearchHistory;

import java.util.List;

public interface SearchHistoryDao {
    Object insertSearch(SearchHistory search, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<SearchHistory>> getRecent(int limit);

    kotlinx.coroutines.flow.Flow<List<SearchHistory>> searchByName(String query, int limit);

    Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);
}
