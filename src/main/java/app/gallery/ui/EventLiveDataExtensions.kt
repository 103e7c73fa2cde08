package app.gallery.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import app.throttle.ConditionalObserver
import app.throttle.NonNullObserver
import app.throttle.ThrottledObserver
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

// The LiveData event helpers in the extension form Kotlin callers use. The event ones hand over to
// the Java facade EventLiveDataKt; filter, filterNotNull and throttle wire the observers of
// app.throttle into a MediatorLiveData.

fun <T> LiveData<out T>.asEvent(): LiveData<Event<Unit>> = EventLiveDataKt.asEvent(this)

fun <T> Flow<T>.asEvent(): LiveData<Event<Unit>> = EventLiveDataKt.asEvent(this)

fun <T> LiveData<out T>.asTypedEvent(): LiveData<Event<T>> = EventLiveDataKt.asTypedEvent(this)

fun <T> Flow<T>.asTypedEvent(): LiveData<Event<T>> = EventLiveDataKt.asTypedEvent(this)

/**
 * Same as asTypedEvent.
 */
fun <T> LiveData<out T>.toEvents(): LiveData<Event<T>> = EventLiveDataKt.asTypedEvent(this)

fun <T> LiveData<Event<T>>.eventObserve(lifecycleOwner: LifecycleOwner, listener: (T) -> Unit) =
    EventLiveDataKt.eventObserve(this, lifecycleOwner, listener)

/**
 * Same as eventObserve.
 */
fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, listener: (T) -> Unit) =
    EventLiveDataKt.eventObserve(this, lifecycleOwner, listener)

fun SavedStateHandle.markRestoring() = EventLiveDataKt.markRestoring(this)

/**
 * Passes on only the values the predicate accepts.
 */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().also { it.addSource(this, ConditionalObserver<T>(it, this, predicate)) }

/**
 * Drops null values.
 */
fun <T> LiveData<T?>.filterNotNull(): LiveData<T> =
    MediatorLiveData<T>().also { it.addSource(this, NonNullObserver<T>(it)) }

/**
 * Passes on a change only when more than intervalMillis have gone by since the last one passed on.
 */
fun <T> LiveData<T>.throttle(intervalMillis: Long): LiveData<T?> =
    MediatorLiveData<T?>().also {
        it.addSource(this, ThrottledObserver(Ref.LongRef(), it, this, this, intervalMillis))
    }
