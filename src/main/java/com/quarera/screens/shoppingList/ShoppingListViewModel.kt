/*
 * Turns the repository's stream of shopping entries into two LiveData values for the screen: the
 * recipes, and the first recipe's ingredients. Each value collects its own call to
 * getShoppingIngredients inside a liveData builder, which starts collecting once the value is
 * observed.
 */
package com.quarera.screens.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.shopping.ShoppingListRepository
import com.quarera.features.recipes.RecipeDetails
import com.quarera.features.recipes.RecipeIngredient
import kotlinx.coroutines.flow.collect

class ShoppingListViewModel(private val shopppingListRepository: ShoppingListRepository) : ViewModel() {

    /**
     * Emits one recipe per entry, in entry order, on every flow update; an empty entry list emits
     * an empty list.
     */
    val recipes: LiveData<List<RecipeDetails>> = liveData<List<RecipeDetails>> {
        shopppingListRepository.getShoppingIngredients().collect {
            val recipes = it.map { it.recipe }
            emit(recipes)
        }
    }

    val ingredients: LiveData<List<RecipeIngredient>> = liveData<List<RecipeIngredient>> {
        shopppingListRepository.getShoppingIngredients().collect {
            // Only the first entry's recipe supplies the ingredients; nothing is emitted when it is missing.
            val ingredients = it.firstOrNull()?.recipe?.ingredients ?: return@collect
            emit(ingredients)
        }
    }

    init {
        // Created and discarded; no reference is kept.
        MutableLiveData<Any>()
    }

}
