package app.shoppinglist.pipeline;

/**
 * Runs the wrapped function for each value and discards its result.
 */
public final class ConsumerAdapter implements z.a.u.c {

    public final b0.i.a.l function;

    public ConsumerAdapter(b0.i.a.l function) {
        this.function = function;
    }

    @Override
    public final void d(Object value) {
        Object result = this.function.o(value);
        b0.i.b.g.b(result, "invoke(...)");
    }
}
