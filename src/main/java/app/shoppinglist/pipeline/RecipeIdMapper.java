package app.shoppinglist.pipeline;

import app.recipe.Recipe;

/**
 * Shared stateless mapper from a recipe to its recipeDeskId.
 */
public final class RecipeIdMapper<T, R> implements z.a.u.d<T, R> {

    public static final RecipeIdMapper instance = new RecipeIdMapper<>();

    public RecipeIdMapper() {
    }

    @Override
    public final Object apply(Object o) {
        Recipe it = (Recipe) o;
        b0.i.b.g.f(it, "it");
        return it.recipeDeskId;
    }
}
