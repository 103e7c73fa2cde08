package app.shoppinglist.pipeline;

import java.util.List;

import app.recipe.Recipe;
import kotlin.Pair;

/**
 * Binds the loaded ingredient list to the recipe it came from.
 */
public final class RecipePairer<T, R> implements z.a.u.d<T, R> {

    public final Recipe recipe;

    public RecipePairer(Recipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        b0.i.b.g.f(it, "it");
        return new Pair<>(recipe, it);
    }
}
