package com.quarera.screens.search

import androidx.navigation.NavDirections
import app.di.ActionGlobalRecipeDetails
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipePointer

/**
 * Actions leaving the search screen, in the style Safe Args generates (the global action to the
 * recipe details is offered here too).
 */
class RecipesSearchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRecipeDetails(
            recipeDescriptionContext: RecipeDescriptionContext,
            recipePointer: RecipePointer
        ): NavDirections = ActionGlobalRecipeDetails(recipeDescriptionContext, recipePointer)
    }
}
