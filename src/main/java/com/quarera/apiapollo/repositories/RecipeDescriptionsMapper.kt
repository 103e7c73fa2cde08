/*
 * Maps each recipe description in a descriptions query result to a RecipeDetails. It combines the
 * description's nutrition and timing fields with the linked recipe's name, image and slug, and
 * with the description's ingredients.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.toIngredient
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeCPFC
import com.quarera.features.recipes.RecipeDetails
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery

object RecipeDescriptionsMapper : (GetRecipeDescriptionsQuery.Data) -> List<RecipeDetails> {

    override fun invoke(data: GetRecipeDescriptionsQuery.Data) = data.recipe_description.map {
        val description = it.fragments.recipeDescription
        val recipe = it.recipe.fragments.recipe
        val additives = it.recipe_ingredients.map { item -> item.fragments.recipeIngredient }

        // The description id fills the details id and all three leading Recipe id slots. Energy is
        // passed both as its own argument and inside RecipeCPFC. A missing translation falls back
        // to an empty name or description.
        RecipeDetails(
            description.id,
            Recipe(
                description.id,
                description.id,
                description.id,
                recipe.translatable_fields.firstOrNull()?.name.orEmpty(),
                recipe.image_id,
                description.energy,
                description.cooktime,
                description.servingsNum,
                RecipeCPFC(
                    description.energy,
                    description.fats,
                    description.proteins,
                    description.carbohydrates,
                ), null, null,
                recipe.slug,
            ),
            recipe.image_id,
            recipe.translatable_fields.firstOrNull()?.name.orEmpty(),
            description.translatableFields.firstOrNull()?.description.orEmpty(),
            additives.map { it.toIngredient() },
        )
    }
}
