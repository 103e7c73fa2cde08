package app.di

import android.content.res.Resources
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeIngredient
import com.redmond.R

/**
 * Recipe card values: cooking time, views, energy and servings.
 */
object RecipeFormatter {

    fun formatCookTime(cookTimeSeconds: Int, resources: Resources): String =
        com.quarera.formatCookTime(cookTimeSeconds, resources)

    /**
     * The view count; a recipe without one shows 0.
     */
    fun formatWatchCount(recipe: Recipe, resources: Resources): String = (recipe.watchCount ?: 0).toString()

    fun formatWatchCounter(recipe: Recipe, resources: Resources): String = formatWatchCount(recipe, resources)

    fun formatEnergy(recipe: Recipe, resources: Resources): String =
        resources.getString(R.string.sky_recipes_energy_kcal, recipe.energy)

    fun formatServings(recipe: Recipe, resources: Resources): String =
        resources.getQuantityString(R.plurals.sky_recipes_servings_num, recipe.servingsNum, recipe.servingsNum)
}

/**
 * An ingredient quantity on the shopping list, as formatAmount shows it in the recipe details.
 */
fun formatQuantity(ingredient: RecipeIngredient, resources: Resources): String =
    com.quarera.formatAmount(ingredient, resources)
