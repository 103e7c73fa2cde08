package com.quarera.apiapollo.repositories

import app.api.extensions.toIngredient
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeCPFC
import com.quarera.features.recipes.RecipeDetails
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery

object RecipeDescriptionsMapper : (GetRecipeDescriptionsQuery.Data) -> List<RecipeDetails> {

    /**
     * One RecipeDetails per description, so a recipe with several descriptions appears once for
     * each.
     */
    override fun invoke(data: GetRecipeDescriptionsQuery.Data) = data.recipeDescriptions.map {
        val description = it.fragments.recipeDescription
        val recipe = it.recipe.fragments.recipe
        val additives = it.recipeIngredients.map { item -> item.fragments.ingredient }

        // rowId, recipeId and descriptionId all take the description id. Missing translations give
        // empty strings rather than null, and cpfc kcal repeats energy.
        RecipeDetails(
            descriptionId = description.id,
            recipe = Recipe(
                rowId = description.id,
                recipeId = description.id,
                descriptionId = description.id,
                title = recipe.translatableFields.firstOrNull()?.name.orEmpty(),
                imageId = recipe.imageId,
                energy = description.energy,
                cooktime = description.cooktime,
                servingsNum = description.servingsNum,
                cpfc = RecipeCPFC(
                    kcal = description.energy,
                    fats = description.fats,
                    proteins = description.proteins,
                    carbs = description.carbohydrates,
                ),
                slug = recipe.slug,
            ),
            imageId = recipe.imageId,
            title = recipe.translatableFields.firstOrNull()?.name.orEmpty(),
            description = description.translatableFields.firstOrNull()?.description.orEmpty(),
            ingredients = additives.map { it.toIngredient() },
        )
    }
}
