package app.logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHolder<T> implements ValueSink<T> {
    /**
     * Tells a delivered null apart from no delivery.
     */
    public boolean hasValue;
    public T value;

    @Override
    public void accept(T value) {
        this.value = value;
        this.hasValue = true;
    }

    /**
     * Runs the producer with this holder and returns the value it delivered; throws if it delivered none.
     */
    public final T await(Function1<? super ValueSink<? super T>, Unit> producer) {
        // Only a value passed to accept before invoke returns is seen.
        producer.invoke(this);
        if (this.hasValue) {
            return this.value;
        }
        // throw null raises NullPointerException.
        throw null;
    }
}
