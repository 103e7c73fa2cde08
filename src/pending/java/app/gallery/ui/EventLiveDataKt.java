package app.gallery.ui;

import androidx.lifecycle.LiveData;

import c0.a.e2.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import w.q.d0_2;
import w.q.o;

public final class EventLiveDataKt {

    static {
        new w.q.w_2<>();
    }

    public static final <T> LiveData<Event<Unit>> asEvent(final LiveData<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asEvent");

        // Every emission becomes a new Event, so equal values in a row still arrive as separate
        // events.
        LiveData<Event<Unit>> map = v.a.b.a.a.n0(receiver, new w.c.a.c.a() {
            @Override
            public final Event<Unit> apply(Object value) {
                // The value is dropped; only the fact that something was emitted is passed on.
                return new Event<>(Unit.INSTANCE);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(map, "Transformations.map(this) { transform(it) }");

        return map;
    }

    public static final <T> LiveData<Event<Unit>> asEvent(c<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asEvent");

        return asEvent(v.a.b.a.a.c(receiver, null, 0L, 3));
    }

    /**
     * Like asEvent, but the emitted value is kept inside the Event.
     */
    public static final <T> LiveData<Event<T>> asTypedEvent(final LiveData<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asTypedEvent");

        LiveData<Event<T>> map = v.a.b.a.a.n0(receiver, new w.c.a.c.a() {
            @Override
            public Event<Object> apply(Object value) {
                return new Event<>(value);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(map, "Transformations.map(this) { transform(it) }");

        return map;
    }

    public static final <T> LiveData<Event<T>> asTypedEvent(c<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asTypedEvent");
        return asTypedEvent(v.a.b.a.a.c(receiver, null, 0L, 3));
    }

    public static final <T> void eventObserve(
        LiveData<Event<T>> receiver,
        o lifecycleOwner,
        Function1<? super T, Unit> listener
    ) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$eventObserve");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        // The listener is wrapped in EventObserver rather than observing the Event directly.
        receiver.f(lifecycleOwner, new EventObserver<T>(listener));
    }

    public static final boolean isRestoring(d0_2 handle) {
        Intrinsics.checkParameterIsNotNull(handle, "$this$isRestoring");

        // A missing key or a null value gives false; only a stored Boolean.TRUE counts.
        return Intrinsics.areEqual(handle.c("restore_fragment"), Boolean.TRUE);
    }

    public static final void markRestoring(d0_2 handle) {
        Intrinsics.checkParameterIsNotNull(handle, "$this$onDestroyView");

        // Set before the view is torn down so that isRestoring later returns true.
        handle.d("restore_fragment", Boolean.TRUE);
    }
}
