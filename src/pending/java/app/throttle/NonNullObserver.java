package app.throttle;

import w.q.u;
import w.q.x_2;

public final class NonNullObserver<T> implements x_2 {
    public final u target;

    public NonNullObserver(u target) {
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        // Null values are dropped, so the target never gets null from here.
        if (value != null) {
            this.target.l(value);
        }
    }
}
