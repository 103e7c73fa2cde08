/*
 * Uses double-checked locking: the unlocked read of the volatile field serves calls after
 * creation, and only callers that see null take the lock.
 */
package app.gallery.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thread-safe lazy value that is created once from the argument of the first {@link #get} call.
 * The creator is released after use.
 */
public final class SafeLazy<T, A> {

    public Function1<? super A, ? extends T> initializer;

    public volatile T value;

    public final T get(A arg) {
        T localValue = (T) value;
        if (localValue == null) {
            synchronized (this) {
                localValue = (T) value;
                if (localValue == null) {
                    Function1<? super A, ? extends T> _initalizer = initializer;
                    if (_initalizer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Later arguments are ignored, so get(a) followed by get(b) returns the value
                    // built from a both times.
                    localValue = (T) (value = _initalizer.invoke(arg));
                    // If the initializer returned null, value stays null while the initializer is
                    // cleared, so the next get reaches throwNpe.
                    initializer = null;
                    return localValue;
                }
            }
        }
        return localValue;
    }

    public SafeLazy(Function1<? super A, ? extends T> initializer) {
        Intrinsics.checkParameterIsNotNull(initializer, "creator");

        this.initializer = initializer;
    }
}
