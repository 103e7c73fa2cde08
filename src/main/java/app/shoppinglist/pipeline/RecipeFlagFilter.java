package app.shoppinglist.pipeline;

import app.recipe.Recipe;

/**
 * Shared stateless predicate that lets through only recipes whose selected flag is set.
 */
public final class RecipeFlagFilter<T> implements z.a.u.e_2 {

    public static final RecipeFlagFilter instance = new RecipeFlagFilter<>();

    public RecipeFlagFilter() {
    }

    @Override
    public final boolean a(Object o) {
        Recipe it = (Recipe) o;
        b0.i.b.g.f(it, "it");
        return it.selected;
    }
}
