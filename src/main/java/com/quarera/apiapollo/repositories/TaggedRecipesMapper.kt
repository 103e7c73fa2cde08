/*
 * Converts every recipe row of GetRecipesQuery data into a recipe using its first description's
 * short fragment, keeping response order.
 */
package com.quarera.apiapollo.repositories

import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesQuery
import p.f.a.f.j0.toRecipe

object TaggedRecipesMapper : (GetRecipesQuery.Data) -> List<Recipe> {
    override fun invoke(data: GetRecipesQuery.Data): List<Recipe> {
        // No row is filtered here; a row with no descriptions makes first() throw
        // NoSuchElementException.
        return data.recipe.map { item ->
            item.fragments.recipe.toRecipe(item.recipeDescriptions.first().fragments.recipeDescriptionShort)
        }
    } }
