/*
 * Saves a recipe's selected ingredients to the shopping list with a chosen count: count changes
 * are held in a mediator's local variable, and each save event starts a coroutine that builds,
 * stores and emits the result.
 */
package com.quarera.screens.details.recipe

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.livedata.keepAlive
import app.navigation.recipes.actions.IngredientsObserver
import app.shopping.ShoppingListRepository
import com.quarera.features.shoppinglist.ShoppingIngredients

class AddIngredientsViewModel(
    private val shoppingListRepository: ShoppingListRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The double-bang throws if the "shopping_ingredients" entry is absent, so this screen must be
     * opened with it.
     */
    val ingredients = stateHandle.get<ShoppingIngredients>("shopping_ingredients")!!

    val countChanges = MutableLiveData<Int>()
    val saveEvent = MutableLiveData<Unit>()

    init {
        val stepper = MediatorLiveData<Int>().apply {
            // Starts at 0, so saving before any count change stores a count of 0.
            var count = 0

            addSource(countChanges) {
                count = it
            }

            // Each save request stores the ingredients with the latest count
            addSource(saveEvent) {
                // A new source is added per save event, so two save events run two separate saves.
                addSource(liveData {
                    val shoppingIngredients = ShoppingIngredients(
                        ingredients.recipe, ingredients.selectedIngredients, count
                    )
                    shoppingListRepository.saveShoppingIngredients(shoppingIngredients)
                    emit(shoppingIngredients)
                }, IngredientsObserver(this@apply))
            }
        }
        keepAlive(stepper)
    }
}
