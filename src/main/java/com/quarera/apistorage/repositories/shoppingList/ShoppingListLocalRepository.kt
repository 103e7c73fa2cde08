/*
 * Keeps a local shopping list by passing writes to the DAO and building observable lists that join
 * stored orders with items from two content sources. Each observe method takes every DAO emission
 * of orders, asks the matching source for those ids, and pairs each returned item with the flag of
 * the order whose id equals the source's findId for that item. saveOrders writes a basket, one
 * recipe order and its ingredient orders in a single replaceRecipe call.
 */
package com.quarera.apistorage.repositories.shoppingList

import app.content.storage.ContentIdSource
import app.basket.dao.RecipeCacheDao
import app.basket.model.IngredientOrder
import app.basket.model.RecipeOrder
import app.basket.model.ShoppingBasket
import app.wrapped.IngredientWrapped
import app.wrapped.RecipeWrapped
import app.wrapped.WrappedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ShoppingListLocalRepository(
    private val dao: RecipeCacheDao,
    private val recipeProvider: ContentIdSource<out Any>,
    private val ingProvider: ContentIdSource<out Any>,
) : WrappedRepository {
    override suspend fun deleteIngredient(id: Int) {
        dao.deleteIngredients(id)
    }

    override suspend fun saveSearch(search: String?) {
        dao.updateCachedFlag(true, search)
    }

    override suspend fun setIngredientHidden(id: Int, hidden: Boolean) {
        dao.setCachedFlag(id, hidden)
    }

    override suspend fun deleteRecipe(id: Int) {
        dao.deleteCachedRecipe(id)
    }

    override suspend fun setRecipeSelected(id: Int, selected: Boolean) {
        dao.setRecipeCached(id, selected)
    }

    override fun <RecipeIngredient> observeIngredients(id: Int): Flow<List<IngredientWrapped<RecipeIngredient>>> {
        // Each new list of ingredient orders from the DAO starts a lookup, and flatMapMerge keeps
        // earlier lookups running alongside it; every item the source emits needs an order with
        // the same id, as the !! on find throws otherwise.
        return dao.getIngredients(id).flatMapMerge {
            with(ingProvider as ContentIdSource<RecipeIngredient>) { observeByIds(it.map(IngredientOrder::recipeIngredientId)) }.map { list ->
                list.map { ing ->
                    // the provider id of the item is looked up again for every stored order
                    IngredientWrapped(ing, it.find { it.recipeIngredientId == with(ingProvider) { ing.findId() } }!!.hidden)
                }
            }
        }
    }

    override fun observeCount(locale: String): Flow<Int> =
        dao.countMatching(locale)

    override fun <Recipe> observeRecipes(locale: String): Flow<List<RecipeWrapped<Recipe>>> {
        return dao.searchRecipes(locale).flatMapMerge {
            // An empty order list emits an empty list at once, without querying the source.
            if (it.isEmpty()) flowOf(emptyList())
            else with(recipeProvider as ContentIdSource<Recipe>) {
                observeByIds(it.map(RecipeOrder::recipeDescriptionId))
            }.map { list ->
                list.map { ing ->
                    RecipeWrapped(ing, it.find { it.recipeDescriptionId == with(recipeProvider) { ing.findId() } }!!.selected)
                }
            }
        }
    }

    /**
     * Each pair is read as ingredient id then count, so (5, 2) becomes IngredientOrder(5, 2,
     * recipeDescriptionId, false, true, 24).
     */
    override suspend fun saveOrders(recipeDescriptionId: Int, list: List<Pair<Int, Int>>, search: String?) {
        dao.replaceRecipe(
            ShoppingBasket(search),
            RecipeOrder(recipeDescriptionId, 0, true, 6),
            list.map { (id, count) -> IngredientOrder(id, count, recipeDescriptionId, false, true, 24) }
        )
    }
}
