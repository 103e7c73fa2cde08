/*
 * Maps a recipe to its nullable rowId as a reusable selector function.
 */
package com.quarera.screens.main

import com.quarera.features.recipes.Recipe

internal object RecipeRowIdSelector : (Recipe) -> Int? {
    override fun invoke(recipe: Recipe) = recipe.rowId
}
