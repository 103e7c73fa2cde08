/*
 * Maps name-search query data to recipes. Rows with no descriptions are skipped, and the rest are
 * converted with their first description's short fragment, keeping response order.
 */
package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery
import p.f.a.f.j0.toRecipe

object NameSearchRecipesMapper : (SearchRecipesByNameQuery.Data) -> List<Recipe> {
    override fun invoke(data: SearchRecipesByNameQuery.Data): List<Recipe> {
        return data.recipe
            .mapNotNull { item ->
                if (item.recipeDescriptions.isEmpty()) null else
                item.fragments.recipe.toRecipe(item.recipeDescriptions.first().fragments.recipeDescriptionShort)
            }
    } }
