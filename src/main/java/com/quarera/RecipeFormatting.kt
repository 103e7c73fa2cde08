package com.quarera

import android.content.Context
import android.content.res.Resources
import com.quarera.features.recipes.RecipeCPFC
import com.quarera.features.recipes.RecipeIngredient
import com.redmond.R
import java.text.DecimalFormat
import kotlin.math.roundToInt

// Recipe values as shown on the recipe cards, the recipe details and the shopping list.

/**
 * Cooking time, given in seconds, as whole minutes; from one hour on as hours and minutes.
 */
fun formatCookTime(cookTimeSeconds: Int, resources: Resources): String {
    val minutes = cookTimeSeconds / 60
    return if (minutes < 60) {
        resources.getString(R.string.sky_recipes_time_of_cook_minutes, minutes)
    } else {
        resources.getString(R.string.sky_recipes_time_of_cook_hours_minutes, minutes / 60, minutes % 60)
    }
}

/**
 * The quantity with at most two decimals and the unit name; a zero quantity reads "to your taste".
 */
fun formatAmount(ingredient: RecipeIngredient, resources: Resources): String =
    if (ingredient.quantity == 0.0) {
        resources.getString(R.string.sky_recipes_quantity_your_taste)
    } else {
        DecimalFormat("#.##").format(ingredient.quantity) + " " + ingredient.unitName
    }

fun RecipeCPFC.formatProtein(context: Context): String = formatGrams(proteins, context)

fun RecipeCPFC.formatFats(context: Context): String = formatGrams(fats, context)

fun RecipeCPFC.formatCarbohydrate(context: Context): String = formatGrams(carbohydrates, context)

/**
 * Grams rounded to a whole number.
 */
private fun formatGrams(grams: Double, context: Context): String {
    val rounded = grams.roundToInt()
    return context.resources.getQuantityString(R.plurals.sky_recipes_grams, rounded, rounded)
}
