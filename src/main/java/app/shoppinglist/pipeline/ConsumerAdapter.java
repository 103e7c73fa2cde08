/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted value goes to the
 * function, and its result is discarded.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {

    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        // The check throws if the function returns null, so a null result fails the consumer
        // instead of passing silently.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
