package app.shoppinglist.pipeline;

import java.util.List;

/**
 * Shared stateless mapper that emits a loaded ingredient list one ingredient at a time.
 */
public final class IngredientListFlattener<T, R> implements z.a.u.d {

    public static final IngredientListFlattener instance = new IngredientListFlattener<>();

    public IngredientListFlattener() {
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        b0.i.b.g.f(it, "it");
        return z.a.h.f(it);
    }
}
