package app.shoppinglist.pipeline;

import app.recipe.Ingredient;

/**
 * Drops ingredients whose ingredientId is zero or negative, which removes the -1 placeholders left
 * for deleted hidden ingredients.
 */
public final class PositiveAmountFilter<T> implements z.a.u.e_2 {

    public static final PositiveAmountFilter instance = new PositiveAmountFilter<>();

    public PositiveAmountFilter() {
    }

    @Override
    public final boolean a(Object o) {
        Ingredient it = (Ingredient) o;
        b0.i.b.g.f(it, "it");
        return it.ingredientId > 0;
    }
}
