/*
 * Maps each ingredient to a single-value stream. A visible ingredient passes unchanged. A hidden
 * one first has its recipe ingredient record deleted through the repository, keyed by
 * recipeIngredientId.
 */
package app.shoppinglist.pipeline;

import app.recipe.Ingredient;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;

public final class IngredientDelayMapper<T, R> implements z.a.u.d {

    public final RecipeIngredientsLoader loader;

    public IngredientDelayMapper(RecipeIngredientsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object o) {
        Ingredient ingredient = (Ingredient) o;
        b0.i.b.g.f(ingredient, "ingredient");
        z.a.n result;
        if (ingredient.hidden) {
            // A hidden ingredient is deleted and replaced by a placeholder with id -1
            z.a.a deletion = this.loader.presenter.owner.repository.deleteIngredient(ingredient.recipeIngredientId);
            z.a.n placeholder = z.a.n.d(new Ingredient(-1, -1, "", 0.0F, 0, 0, "", 1, false));
            z.a.v.b.b.a(placeholder, "next is null");
            // The placeholder is emitted only after the deletion completes, and a failed deletion
            // becomes the stream's error. PositiveAmountFilter passes only ids above zero, so the
            // placeholder's -1 fails its test.
            result = new SingleDelayWithCompletable<>(placeholder, deletion);
        } else {
            result = z.a.n.d(ingredient);
        }
        return result;
    }
}
