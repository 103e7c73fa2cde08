/*
 * Maps each recipe to the value of getRecipeDeskId(), turning a stream of recipes into a stream of
 * their ids. The shared instance holds no state.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.shoppinglist.model.Recipe;

public final class RecipeIdMapper<T, R> implements Function<T, R> {

    public static final RecipeIdMapper instance = new RecipeIdMapper<>();

    public RecipeIdMapper() {
    }

    @Override
    public final Object apply(Object o) {
        Recipe it = (Recipe) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRecipeDeskId();
    }
}
