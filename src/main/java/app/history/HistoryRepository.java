package app.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.history.model.HistoryItem;

public interface HistoryRepository {

    /**
     * The suspend-style methods take a Continuation. observeHistory does not suspend; it takes the
     * same filters plus a skip count.
     */
    Object clearHistory(Integer startTime, Integer endTime, String vessel, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<HistoryItem>> observeHistory(Integer startTime, Integer endTime, String vessel, int skip);

    Object getCount(Continuation<? super Integer> continuation);
}
