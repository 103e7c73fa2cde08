package app.shoppinglist.pipeline;

/**
 * Returns the wrapped function's result as the mapped value, unchanged.
 */
public final class FunctionMapper implements z.a.u.d {

    public final b0.i.a.l function;

    public FunctionMapper(b0.i.a.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Object result = this.function.o(value);
        return result;
    }
}
