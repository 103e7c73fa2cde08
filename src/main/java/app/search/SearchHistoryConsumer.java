/*
 * LiveData observer of Unit events with an empty onChanged, available as one shared instance.
 */
package app.search;

import androidx.lifecycle.Observer;

/**
 * Observer that ignores the emitted events.
 */
public final class SearchHistoryConsumer<T> implements Observer<kotlin.Unit> {

    /**
     * Keeps no state, so one object serves every source it is attached to.
     */
    public static final SearchHistoryConsumer INSTANCE = new SearchHistoryConsumer<kotlin.Unit>();

    @Override
    public void onChanged(kotlin.Unit unit) {
    }
}
