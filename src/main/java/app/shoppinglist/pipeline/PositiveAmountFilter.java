/*
 * A predicate that passes only ingredients whose ingredientId is above zero, so ids of zero or
 * below, such as -1, are dropped. The shared instance is stateless.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import app.recipe.Ingredient;

public final class PositiveAmountFilter<T> implements Predicate {

    public static final PositiveAmountFilter instance = new PositiveAmountFilter<>();

    public PositiveAmountFilter() {
    }

    @Override
    public final boolean test(Object o) {
        Ingredient it = (Ingredient) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.ingredientId > 0;
    }
}
