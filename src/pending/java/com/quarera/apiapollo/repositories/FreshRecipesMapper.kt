package com.quarera.apiapollo.repositories

import app.api.content.mapping.extensions.toRecipe
import b0.e.f
import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery

internal object FreshRecipesMapper: Function1<GetRecipesByCreationQuery.Data, List<Recipe>> {
    /**
     * Output keeps the order and size of data.recipes. Each recipe id comes from f.l(it.id), not
     * from the details.
     */
    override fun invoke(data: GetRecipesByCreationQuery.Data): List<Recipe> = data
        .recipes
        .map { it.details.recipe.toRecipe(recipeId = f.l(it.id).info.recipeId) }
}
