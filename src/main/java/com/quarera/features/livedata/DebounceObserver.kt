/*
 * Debounces a LiveData into a MediatorLiveData. Each change cancels the pending job held in the
 * shared jobRef and schedules a new one, so the mediator gets a value only after delay
 * milliseconds pass with no further change.
 */
package com.quarera.features.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebounceObserver<T>(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val mediator: MediatorLiveData<T>,
    private val source: LiveData<T>,
    private val coroutineScope: CoroutineScope,
    private val delay: Long
): Observer<T> {
    override fun onChanged(t: T) {
        jobRef.element?.cancel()
        jobRef.element = coroutineScope.launch {
            delay(delay)
            // Copies the source's current value when the wait ends, not t.
            mediator.value = source.value
        }
    }
}
