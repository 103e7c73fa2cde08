/*
 * For one recipe, passes a non-empty ingredient list through unchanged. An empty list is replaced
 * by a stream that removes the recipe from the repository and then emits an empty list.
 */
package app.shoppinglist.pipeline;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;

import java.util.List;

import app.recipe.Recipe;
import kotlin.collections.EmptyList;

public final class EmptyIngredientsFallback<T, R> implements z.a.u.d {

    public final RecipeIngredientsLoader loader;
    public final Recipe recipe;

    public EmptyIngredientsFallback(RecipeIngredientsLoader loader, Recipe recipe) {
        this.loader = loader;
        this.recipe = recipe;
    }

    @Override
    public final Object apply(Object o) {
        List ingredients = (List) o;
        b0.i.b.g.f(ingredients, "ingredients");
        z.a.n result;
        if (ingredients.isEmpty()) {
            // A recipe without ingredients is deleted
            z.a.a deletion = this.loader.presenter.owner.repository.deleteRecipe(this.recipe.recipeDeskId);
            z.a.n empty = z.a.n.d(EmptyList.a_5);
            z.a.v.b.b.a(empty, "next is null");
            // SingleDelayWithCompletable subscribes to the deletion first and emits the empty list
            // only after it completes. If the deletion fails, that failure becomes the stream's
            // error and no list is emitted.
            result = new SingleDelayWithCompletable<>(empty, deletion);
        } else {
            result = z.a.n.d(ingredients);
        }
        return result;
    }
}
