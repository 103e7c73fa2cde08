/*
 * Converts each recipe of a popularity query into a domain recipe using its first description's
 * short fragment; first() throws when a recipe has none.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.toRecipe
import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery

internal object PopularRecipesMapper : (GetRecipesByPopularityQuery.Data) -> List<Recipe> {

    override fun invoke(data: GetRecipesByPopularityQuery.Data) = data.recipe.map {
        it.fragments.recipe.toRecipe(it.recipeDescriptions.first().fragments.recipeDescriptionShort)
    }
}
