/*
 * Wraps LiveData and Flow streams as LiveData of Event objects and subscribes to them through
 * EventObserver. The Flow overloads convert the Flow and then reuse the LiveData versions. It also
 * reads and writes a restore flag in a SavedStateHandle.
 */
package app.gallery.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

public final class EventLiveDataKt {

    static {
        new MutableLiveData<>();
    }

    /**
     * Each emitted value, null included, becomes a fresh Event holding Unit, so observers learn
     * that something was emitted but not what.
     */
    public static final <T> LiveData<Event<Unit>> asEvent(final LiveData<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asEvent");

        LiveData<Event<Unit>> map = Transformations.map(receiver, new Function() {
            @Override
            public final Event<Unit> apply(Object value) {
                return new Event<>(Unit.INSTANCE);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(map, "Transformations.map(this) { transform(it) }");

        return map;
    }

    /**
     * asLiveData collects the Flow while the returned LiveData is observed, and each item then
     * passes through the LiveData overload.
     */
    public static final <T> LiveData<Event<Unit>> asEvent(Flow<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asEvent");

        return asEvent(FlowLiveDataConversions.asLiveData(receiver));
    }

    /**
     * Each value is wrapped unchanged in a new Event, so repeated equal values still produce
     * distinct Event objects.
     */
    public static final <T> LiveData<Event<T>> asTypedEvent(final LiveData<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asTypedEvent");

        LiveData<Event<T>> map = Transformations.map(receiver, new Function() {
            @Override
            public Event<Object> apply(Object value) {
                return new Event<>(value);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(map, "Transformations.map(this) { transform(it) }");

        return map;
    }

    public static final <T> LiveData<Event<T>> asTypedEvent(Flow<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asTypedEvent");
        return asTypedEvent(FlowLiveDataConversions.asLiveData(receiver));
    }

    public static final <T> void eventObserve(
        LiveData<Event<T>> receiver,
        LifecycleOwner lifecycleOwner,
        Function1<? super T, Unit> listener
    ) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$eventObserve");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        // Observation follows the owner's lifecycle, and the listener is handed to EventObserver
        // rather than called here.
        receiver.observe(lifecycleOwner, new EventObserver<T>(listener));
    }

    public static final boolean isRestoring(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "$this$isRestoring");

        // A missing key reads as null, which is not TRUE, so a handle that was never marked
        // returns false.
        return Intrinsics.areEqual(handle.get("restore_fragment"), Boolean.TRUE);
    }

    public static final void markRestoring(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "$this$onDestroyView");

        // Sets the flag that isRestoring tests, and it stays in the handle, so later checks on
        // that handle return true.
        handle.set("restore_fragment", Boolean.TRUE);
    }
}
