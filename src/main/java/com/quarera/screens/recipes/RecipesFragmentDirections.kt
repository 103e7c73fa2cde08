package com.quarera.screens.recipes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.redmond.R

/**
 * Actions leaving the recipes list, in the style Safe Args generates.
 */
class RecipesFragmentDirections private constructor() {
    companion object {
        fun toFilters(): NavDirections = ActionOnlyNavDirections(R.id.action_recipes_to_filters)
    }
}
