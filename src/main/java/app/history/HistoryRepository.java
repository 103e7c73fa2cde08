package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.history.model.HistoryItem;

public interface HistoryRepository {

    /**
     * The suspend-style methods take a Continuation. observeHistory does not suspend; it takes the
     * same filters plus a count.
     */
    Object saveQuery(Integer deviceId, Integer vendorId, String query, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<HistoryItem>> observeHistory(Integer deviceId, Integer vendorId, String query, int count);

    Object clearHistory(Continuation<? super Integer> continuation);
}
