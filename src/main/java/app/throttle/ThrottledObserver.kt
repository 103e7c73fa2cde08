/*
 * Forwards source's current value to target at most once per intervalMillis. lastEmitTime holds
 * the time of the last emission and can be shared between observers.
 */
package app.throttle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

internal class ThrottledObserver<T>(
        private val lastEmitTime: Ref.LongRef,
        private val target: MediatorLiveData<T?>,
        private val source: LiveData<T>,
        unusedSource: LiveData<T>,
        private val intervalMillis: Long
): Observer<T> {

    override fun onChanged(t: T) {
        val now = System.currentTimeMillis()
        // The comparison is strictly greater. With an interval of 500 and a last emit at 1000, a
        // change at 1400 is dropped and one at 1600 emits; the value sent is read from source, not
        // t.
        if (now - lastEmitTime.element > intervalMillis) {
            lastEmitTime.element = System.currentTimeMillis()
            target.value = source.value
        }
    }
}
