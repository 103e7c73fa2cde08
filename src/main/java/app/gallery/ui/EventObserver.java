package app.gallery.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands an event's content to the listener only the first time the event is seen.
 */
public final class EventObserver<T> implements Observer<Event<T>> {
    private final Function1<T, Unit> listener;

    /**
     * The listener is only ever called with an event's content, so narrowing its type here is safe
     * to do.
     */
    public EventObserver(Function1<? super T, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = (Function1<T, Unit>) listener;
    }

    @Override
    public void onChanged(Event<T> event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (!event.handled) {
            T value = event.content;
            // The flag is set before the listener runs, so an event the listener re-sends or
            // throws from is never delivered twice.
            event.handled = true;
            listener.invoke(value);
        }

    }
}
