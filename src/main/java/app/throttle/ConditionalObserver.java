/*
 * Observer that writes each value it receives into a MediatorLiveData via setValue, but only when
 * the predicate returns true.
 */
package app.throttle;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

// Forwards a value to the target only when the predicate accepts it.
public final class ConditionalObserver<T> implements Observer {
    public final MediatorLiveData target;
    public final Function1 predicate;

    public ConditionalObserver(MediatorLiveData target, LiveData source, Function1 predicate) {
        this.target = target;
        this.predicate = predicate;
    }

    @Override
    public final void onChanged(Object it) {
        // The predicate's result is cast to Boolean and unboxed, so a null or non-Boolean return
        // throws instead of skipping the value.
        if (((Boolean) predicate.invoke(it)).booleanValue()) {
            target.setValue(it);
        }
    }
}
