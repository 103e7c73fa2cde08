/*
 * Single-method consumer of one value of type T; ValueHolder implements it to record what it
 * receives.
 */
package app.logging;

public interface ValueSink<T> {
    void accept(T value);
}
