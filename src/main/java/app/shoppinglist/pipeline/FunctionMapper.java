/*
 * Adapts a Kotlin one-argument function to an RxJava Function and returns its result unchanged.
 * Unlike ConsumerAdapter, it does no null check on that result.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {

    public final Function1 function;

    public FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Object result = this.function.invoke(value);
        return result;
    }
}
