/*
 * Converts recipes-by-id query data into recipes, then reorders them to match the id list given at
 * construction.
 */
package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery
import p.f.a.f.j0.toRecipe

class RecipesInIdOrderMapper(private val ids: List<Int>) : (GetRecipesByIdQuery.Data) -> List<Recipe> {
    override fun invoke(data: GetRecipesByIdQuery.Data): List<Recipe> {
        val recipes = data.recipe
            .mapNotNull { item ->
                if (item.recipe_descriptions.isEmpty()) null else
                item.fragments.recipe.toRecipe(item.recipe_descriptions.first().fragments.recipeDescriptionShort)
            }

        // Recipes are returned in the order of the requested ids
        val recipeById = recipes.associateBy(Recipe::rowId)
        // Ids with no matching recipe, including rows dropped for lacking descriptions, are
        // skipped. For example, ids [3, 1, 7] with recipes 1 and 3 yield [3, 1]. A repeated id
        // repeats its recipe.
        return ids.mapNotNull {
            recipeById[it]
        }
    } }
