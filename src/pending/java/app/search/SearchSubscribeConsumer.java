package app.search;

import w.q.x_2;

/**
 * Observer that ignores the emitted events.
 */
public final class SearchSubscribeConsumer<T> implements x_2<b0.d> {

    /**
     * Shared instance, because the observer holds no state.
     */
    public static final SearchSubscribeConsumer INSTANCE = new SearchSubscribeConsumer<b0.d>();

    @Override
    public void a(b0.d unit) {
    }
}
