/*
 * Turns description-search query data into recipes, skipping any row without descriptions and
 * converting the rest with their first description's short fragment.
 */
package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery
import p.f.a.f.j0.toRecipe

object DescriptionSearchRecipesMapper : (SearchRecipesByDescriptionQuery.Data) -> List<Recipe> {
    override fun invoke(data: SearchRecipesByDescriptionQuery.Data): List<Recipe> {
        // Output keeps response order; an empty response gives an empty list.
        return data.recipe
            .mapNotNull { item ->
                if (item.recipe_descriptions.isEmpty()) null else
                item.fragments.recipe.toRecipe(item.recipe_descriptions.first().fragments.recipeDescriptionShort)
            }
    } }
