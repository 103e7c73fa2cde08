/*
 * Observable.fromIterable emits the recipes in list order and then completes. An empty list gives
 * a stream that completes at once, and a null list throws at the check.
 */
package app.shoppinglist.pipeline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Turns the recipe list into a stream of single recipes.
 */
public final class RecipeListFlattener<T, R> implements Function {

    public static final RecipeListFlattener instance = new RecipeListFlattener<>();

    public RecipeListFlattener() {
    }

    @Override
    public final Object apply(Object o) {
        List recipes = (List) o;
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        return Observable.fromIterable(recipes);
    }
}
