package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery
import app.data.remote.api.extensions.toRecipe

object RecipesRemoteRepositoryGetRecipesByDescription1 : (SearchRecipesByDescriptionQuery.Data) -> List<Recipe> {
    override fun invoke(data: SearchRecipesByDescriptionQuery.Data): List<Recipe> {
        // Items with no description are dropped and only the first description is used, so fewer
        // recipes may come back.
        return data.recipes
            .mapNotNull { item ->
                if (item.recipeDescriptions.isEmpty()) null else
                item.fragments.recipe.toRecipe(item.recipeDescriptions.first().fragments.recipe)
            }
    } }
