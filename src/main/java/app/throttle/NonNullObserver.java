/*
 * Observer that copies each non-null value into a MediatorLiveData via setValue and drops nulls,
 * so this path never pushes null to the target.
 */
package app.throttle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class NonNullObserver<T> implements Observer {
    public final MediatorLiveData target;

    public NonNullObserver(MediatorLiveData target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            this.target.setValue(value);
        }
    }
}
