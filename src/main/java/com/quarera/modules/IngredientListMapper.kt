/*
 * Converts a list of wrapped ingredients into plain Ingredient values, for use as an RxJava map
 * step. Every wrapper's payload is cast to RecipeIngredient, so a list carrying any other payload
 * type throws ClassCastException.
 */
package com.quarera.modules

import app.recipe.Ingredient
import app.wrapped.IngredientWrapped
import com.quarera.features.recipes.RecipeIngredient
import io.reactivex.functions.Function

object IngredientListMapper : Function<List<IngredientWrapped<*>>, List<Ingredient>> {

    override fun apply(list: List<IngredientWrapped<*>>): List<Ingredient> {
        // The output keeps the input order and length, and an empty input gives an empty list.
        return list.map { wrapped ->
            val ingredient = wrapped.ingredientObj as RecipeIngredient
            // The quantity is widened to Float, and the hidden flag comes from the wrapper rather
            // than from the ingredient itself.
            Ingredient(
                    ingredient.ingredientCode,
                    ingredient.id,
                    ingredient.name,
                    ingredient.quantity.toFloat(),
                    ingredient.unitId,
                    ingredient.unitType,
                    ingredient.unitName,
                    ingredient.unitMultiplier,
                    wrapped.hidden
            )
        }
    }
}
