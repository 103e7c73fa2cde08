/*
 * Converts wrapped recipes into shopping-list Recipe values for an RxJava map step, casting each
 * payload to RecipeDetails.
 */
package com.quarera.modules

import app.shoppinglist.model.Recipe as Recipe2
import app.wrapped.RecipeWrapped
import com.quarera.features.recipes.RecipeDetails
import io.reactivex.functions.Function

object RecipeListMapper : Function<List<RecipeWrapped<*>>, List<Recipe2>> {

    override fun apply(list: List<RecipeWrapped<*>>): List<Recipe2> {
        return list.map { wrapped ->
            val recipe = wrapped.recipeObj as RecipeDetails
            // The selected flag comes from the wrapper, not from RecipeDetails.
            Recipe2(recipe.id, recipe.title, recipe.imageId, wrapped.selected)
        }
    }
}
