/*
 * For one recipe, assembles a stream that fetches its ingredients from the repository by
 * recipeDeskId. The stage objects are handed in this order: IngredientListFlattener splits the
 * list, IngredientDelayMapper deletes hidden ingredients, PositiveAmountFilter drops their
 * placeholders, and ConversionApplier converts units using the conversions field.
 * EmptyIngredientsFallback and RecipePairer come last. The conversions list is shared with every
 * ConversionApplier created here.
 */
package app.shoppinglist.pipeline;

import com.quarera.shoppinglist.ui.ShoppingListPresenter.RecipeLoader;
import com.yandex.metrica.push.impl.ch;

import java.util.List;

import app.recipe.Recipe;

public final class RecipeIngredientsLoader<T, R> implements z.a.u.d {

    public final RecipeLoader presenter;
    public final List conversions;

    public RecipeIngredientsLoader(RecipeLoader presenter, List conversions) {
        this.presenter = presenter;
        this.conversions = conversions;
    }

    @Override
    public final Object apply(Object o) {
        Recipe recipe = (Recipe) o;
        b0.i.b.g.f(recipe, "recipe");
        z.a.h upstream = this.presenter.owner.repository.getIngredients(recipe.recipeDeskId)
                .c(IngredientListFlattener.instance)
                .e(new IngredientDelayMapper<>(this))
                .b(PositiveAmountFilter.instance);
        ConversionApplier mapper = new ConversionApplier<>(this);
        z.a.v.b.b.a(mapper, "mapper is null");
        z.a.h mapped = ch.l1(new z.a.v.e.c.h<>(upstream, mapper));
        z.a.v.b.b.b(16, "capacityHint");
        return new z.a.v.e.c.i(mapped, 16)
                .b(new EmptyIngredientsFallback<>(this, recipe))
                .e(new RecipePairer<>(recipe));
    }
}
