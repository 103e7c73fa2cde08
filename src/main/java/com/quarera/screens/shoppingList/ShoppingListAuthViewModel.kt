/*
 * Exposes one action that saves a recipe's ingredient pairs as orders under the current locale and
 * reports the result as LiveData.
 */
package com.quarera.screens.shoppingList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.wrapped.WrappedRepository
import app.gallery.ui.Event
import p.h.t.locale.LocaleSettings

class ShoppingListAuthViewModel(
    private val localeRepository: LocaleSettings,
    private val shoppingListRepository: WrappedRepository
) : ViewModel() {
    fun addRecipeWithIngredients(recipeId: Int, ingredients: List<Pair<Int, Int>>) = liveData {
        shoppingListRepository.saveOrders(
            recipeId,
            ingredients,
            localeRepository.locale
        )
        // Emitted only after saveOrders returns, so each observed call yields one signal.
        emit(Event(Unit))
    }
}
