/*
 * Converts a recipes-by-creation query result into a Recipe list, one per returned entry.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.toRecipe
import com.quarera.features.recipes.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery

internal object FreshRecipesMapper: Function1<GetRecipesByCreationQuery.Data, List<Recipe>> {
    /**
     * Uses only the first description of each entry; an entry with none makes first() throw
     * NoSuchElementException.
     */
    override fun invoke(data: GetRecipesByCreationQuery.Data): List<Recipe> = data
        .recipe
        .map { it.fragments.recipe.toRecipe(it.recipe_descriptions.first().fragments.recipeDescriptionShort) }
}
