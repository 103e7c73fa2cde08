/*
 * Compares two recipe ingredients. Index 0 (plainInstance) checks only ids, so the same ingredient
 * with edited fields still matches. Index 1 (altInstance) uses full equals. Any other index throws
 * NullPointerException.
 */
package unnamed

import com.quarera.features.recipes.RecipeIngredient

class IngredientEqualityFn(val index: Int) :
    Function2<RecipeIngredient, RecipeIngredient, Boolean> {
    companion object {
        val plainInstance = IngredientEqualityFn(0)
        val altInstance = IngredientEqualityFn(1)
    }

    override fun invoke(left: RecipeIngredient, right: RecipeIngredient) =
        if (index == 0) {
            left.id == right.id
        } else if (index == 1) {
            left == right
        } else {
            throw NullPointerException()
        }
}
