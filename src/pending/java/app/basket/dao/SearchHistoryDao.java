package app.basket.dao;

import app.basket.model.SearchHistory;

import java.util.List;

public interface SearchHistoryDao {
    Object insertSearch(SearchHistory search, b0.g.c<? super b0.d> continuation);

    /**
     * Results come newest first by date and hold at most limit entries.
     */
    c0.a.e2.c<List<SearchHistory>> getRecent(int limit);

    c0.a.e2.c<List<SearchHistory>> searchByName(String query, int limit);

    Object deleteAll(b0.g.c<? super Integer> continuation);
}
