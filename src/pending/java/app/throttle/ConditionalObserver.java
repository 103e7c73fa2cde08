package app.throttle;

import androidx.lifecycle.LiveData;

import b0.i.a.l;

import w.q.u;
import w.q.x_2;

// Forwards a value to the target only when the predicate accepts it.
public final class ConditionalObserver<T> implements x_2 {
    public final u target;
    public final l predicate;

    /**
     * The source argument is neither stored nor read here.
     */
    public ConditionalObserver(u target, LiveData source, l predicate) {
        this.target = target;
        this.predicate = predicate;
    }

    @Override
    public final void a(Object it) {
        // A null or non-Boolean predicate result fails at this cast or when it is unboxed.
        if (((Boolean) predicate.o(it)).booleanValue()) {
            target.l(it);
        }
    }
}
