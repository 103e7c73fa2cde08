/*
 * Applies the loader's conversions to one ingredient at a time. A conversion matches when both the
 * ingredient id and the current unit id agree. The match yields a new ingredient in the target
 * unit, with its quantity scaled by the ratio.
 */
package app.shoppinglist.pipeline;

import app.recipe.Ingredient;
import app.recipe.QuantityUnitsConversion;

import java.util.List;

public final class ConversionApplier<T, R> implements z.a.u.d<T, R> {

    public final RecipeIngredientsLoader loader;

    public ConversionApplier(RecipeIngredientsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object o) {
        Ingredient it = (Ingredient) o;
        b0.i.b.g.f(it, "it");
        List conversions = this.loader.conversions;
        b0.i.b.g.b(conversions, "mappedConversions");
        b0.i.b.g.f(it, "ingredient");
        b0.i.b.g.f(conversions, "conversions");
        // The first conversion for this ingredient from its current unit is applied
        if (!conversions.isEmpty()) {
            for (Object element : conversions) {
                QuantityUnitsConversion conversion = (QuantityUnitsConversion) element;
                if (it.ingredientId == conversion.ingredientId && it.unitId == conversion.sourceUnitId) {
                    // Example: quantity 2 with ratio 500 becomes 1000 in the target unit. Id,
                    // recipe ingredient id, name and hidden flag carry over, and any later matches
                    // are never looked at.
                    return new Ingredient(it.ingredientId, it.recipeIngredientId, it.name, it.quantity * conversion.ratio,
                            conversion.targetUnitId, conversion.targetUnitType, conversion.targetUnitName, 1, it.hidden);
                }
            }
        }
        // With no match, or with an empty conversion list, the same instance is returned.
        return it;
    }
}
