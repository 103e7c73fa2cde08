package app.shoppinglist.pipeline;

import java.util.List;

/**
 * Turns the recipe list into a stream of single recipes.
 */
public final class RecipeListFlattener<T, R> implements z.a.u.d {

    public static final RecipeListFlattener instance = new RecipeListFlattener<>();

    public RecipeListFlattener() {
    }

    /**
     * Emits the list's recipes one at a time.
     */
    @Override
    public final Object apply(Object o) {
        List recipes = (List) o;
        b0.i.b.g.f(recipes, "recipes");
        return z.a.h.f(recipes);
    }
}
