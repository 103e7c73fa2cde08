/*
 * Adapts a Flow-based WrappedRepository and IngredientRepository to the RxJava
 * ShoppingListRepository interface. Reads turn each Flow into an Observable and keep only its
 * first emission, so callers get a one-time snapshot rather than live updates, and an error if the
 * stream completes without emitting. Writes run inside rxCompletable, so nothing executes until
 * the returned Completable is subscribed.
 */
package com.quarera.modules

import app.core.analytics.AnalyticsRepository
import app.analytics.event.AnalyticsEvent
import app.core.callbacks.ShoppingListRepository
import app.recipe.Ingredient
import app.recipe.QuantityUnitsConversion
import app.shoppinglist.model.Recipe as Recipe2
import app.recipe.UnitNameType
import app.wrapped.WrappedRepository
import app.ingredients.IngredientRepository
import com.quarera.features.recipes.RecipeDetails
import com.quarera.features.recipes.RecipeIngredient
import p.h.t.locale.LocaleSettings
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

class ShoppingListRepositoryImpl(
        private val shoppingListRepository: WrappedRepository,
        private val sessionProvider: LocaleSettings,
        private val ingredientsRepository: IngredientRepository,
        val eventSender: AnalyticsRepository
) : ShoppingListRepository {

    /**
     * The locale is read when this method is called, not when the Single is subscribed.
     */
    override fun getShoppingList(): Single<List<Recipe2>> {
        return shoppingListRepository.observeRecipes<RecipeDetails>(sessionProvider.getLocale())
                .asObservable()
                .firstOrError()
                .map(RecipeListMapper)
    }

    /**
     * The id selects which recipe's ingredients are observed, and hidden ones are included, with
     * their flag carried into Ingredient.
     */
    override fun getIngredients(id: Int): Single<List<Ingredient>> {
        return shoppingListRepository.observeIngredients<RecipeIngredient>(id)
                .asObservable()
                .firstOrError()
                .map(IngredientListMapper)
    }

    override fun deleteRecipe(id: Int): Completable {
        return rxCompletable { shoppingListRepository.deleteRecipe(id) }
    }

    override fun deleteIngredient(id: Int): Completable {
        return rxCompletable { shoppingListRepository.deleteIngredient(id) }
    }

    /**
     * The checked value is stored as the ingredient's hidden flag, so checking an ingredient marks
     * it hidden.
     */
    override fun setIngredientChecked(id: Int, value: Boolean): Completable {
        return rxCompletable { shoppingListRepository.setIngredientHidden(id, value) }
    }

    /**
     * Delegates to saveSearch for the current locale, and no recipe ids are passed from here.
     */
    override fun selectAllRecipes(): Completable {
        return rxCompletable { shoppingListRepository.saveSearch(sessionProvider.getLocale()) }
    }

    /**
     * Analytics go through the same deferred Completable path as the data writes.
     */
    override fun sendEvent(event: AnalyticsEvent): Completable {
        return rxCompletable { eventSender.sendEvent(event) }
    }

    override fun setRecipeSelected(id: Int, value: Boolean): Completable {
        return rxCompletable { shoppingListRepository.setRecipeSelected(id, value) }
    }

    /**
     * The conversions are whatever the first emission of getIngredientCategories holds.
     */
    override fun getQuantityUnitsConversions(): Single<List<QuantityUnitsConversion>> {
        return ingredientsRepository.getIngredientCategories().asObservable().firstOrError()
    }

    /**
     * The given unit ids are handed to getIngredientsByIds, and its first emission is the result.
     */
    override fun getUnitNameTypes(unitId: List<Int>): Single<List<UnitNameType>> {
        return ingredientsRepository.getIngredientsByIds(unitId).asObservable().firstOrError()
    }


}
