/*
 * Pairs the recipe fixed at construction with each incoming list, giving a Kotlin Pair of recipe
 * and list. RecipeIngredientsLoader supplies it last, so each ingredient list stays tied to its
 * recipe.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.shoppinglist.model.Recipe;
import kotlin.Pair;

public final class RecipePairer<T, R> implements Function<T, R> {

    public final Recipe recipe;

    public RecipePairer(Recipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair<>(recipe, it);
    }
}
