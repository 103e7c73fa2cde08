/*
 * Assembles ShoppingIngredients bundles, each a recipe with its ingredients, from a
 * WrappedRepository behind a Flow-based ShoppingListRepository. Each flow reads a single snapshot
 * with first(), emits exactly once and completes, rather than following later changes. The
 * whole-list read keeps hidden ingredients, while the single-recipe read drops them.
 * saveShoppingIngredient turns a bundle's selected ingredients into stored orders.
 */
package com.quarera.modules

import app.wrapped.WrappedRepository
import p.h.t.locale.LocaleSettings
import app.shopping.ShoppingListRepository
import com.quarera.features.recipes.RecipeDetails
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.features.shoppinglist.ShoppingIngredients
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ShoppingListRepositoryOld(
        private val shoppingListRepository: WrappedRepository,
        private val sessionProvider: LocaleSettings
) : ShoppingListRepository {

    override fun getShoppingIngredients(): Flow<List<ShoppingIngredients>> = flow {

        val list = ArrayList<ShoppingIngredients>()
        // first() suspends until the first emission and throws NoSuchElementException if the flow
        // completes empty.
        val recipes = shoppingListRepository.observeRecipes<RecipeDetails>(sessionProvider.getLocale()).first()
        recipes.forEach {
            // Each recipe triggers its own ingredient query, one after another, so the number of
            // reads grows with the recipe count.
            val ingredients = shoppingListRepository.observeIngredients<RecipeIngredient>((it.recipeObj as RecipeDetails).id).first()
            val recipeIngredients: ArrayList<RecipeIngredient> = arrayListOf()
            ingredients.forEach { ingredient ->
                recipeIngredients.add(ingredient.ingredientObj as RecipeIngredient)
            }
            // The two trailing arguments are the same fixed values used in getShoppingIngredient.
            list.add(ShoppingIngredients(
                    it.recipeObj as RecipeDetails,
                    recipeIngredients, 0, 4
            ))
        }
        // The flow emits only after every recipe has been processed, and it emits an empty list
        // when there are no recipes.
        emit(list)
    }

    // Emits null when no stored recipe has the given id
    override fun getShoppingIngredient(id: Int): Flow<ShoppingIngredients?> = flow {
        val recipe = shoppingListRepository.observeRecipes<RecipeDetails>(sessionProvider.getLocale())
                .first().find { (it.recipeObj as RecipeDetails).id == id }

        if (recipe == null) {
            emit(null)
            return@flow
        }
        val recipeDetails = recipe.recipeObj as RecipeDetails

        // Hidden ingredients are filtered out here, unlike in getShoppingIngredients.
        val ingredients = shoppingListRepository.observeIngredients<RecipeIngredient>(recipeDetails.id)
                .first().filterNot { it.hidden }.map { it.ingredientObj as RecipeIngredient }

        emit(ShoppingIngredients(recipeDetails, ingredients, 0, 4))
    }

    override suspend fun saveShoppingIngredient(shoppingIngredients: ShoppingIngredients) {
        // Returns without calling the repository when nothing is selected.
        if (shoppingIngredients.selectedIngredients.isEmpty()) return

        // The recipe is identified by its descriptionId, not by the id used for the lookups above.
        val recipeId = shoppingIngredients.recipe.recipe.descriptionId
        // Each selected ingredient becomes a pair of its id and ingredient code, in selection
        // order.
        val ingredients = shoppingIngredients.selectedIngredients.map { it.id to it.ingredientCode }
        val locale = sessionProvider.getLocale()
        shoppingListRepository.saveOrders(recipeId, ingredients, locale)
    }
}
