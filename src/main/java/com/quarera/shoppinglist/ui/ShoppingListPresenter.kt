/*
 * Builds a shopping list view from recipes and their ingredients. Unit conversions, the list's
 * recipes and each recipe's converted ingredients are loaded from the repository and cached in a
 * concurrent map keyed by recipe. The selected recipes' ingredients are rendered combined into one
 * adapter. Each user action (checking an ingredient, selecting a recipe, ordering, clearing
 * selected recipes) writes to the repository on the io scheduler, patches the cache on the main
 * thread and ends in showData. bindCallbacks must run first for any view update to appear, and
 * after hideLoading no new subscription can run.
 */
package com.quarera.shoppinglist.ui

import p.h.o.model.CodeResponse
import app.analytics.event.AnalyticsEvent
import app.core.callbacks.ErrorListener
import app.core.callbacks.ShoppingListEvents
import app.core.callbacks.ShoppingListLinkBuilder
import app.core.callbacks.ShoppingListRepository
import app.recipe.Ingredient
import app.shoppinglist.model.Recipe
import app.recipe.RecipeNetMapper as RecipeOrderItem
import app.recipe.RecipesNetRequest
import app.recipe.QuantityUnitsConversion
import app.recipe.UnitNameType
import androidx.recyclerview.widget.DiffUtil
import shopping.ingredients.CombinedIngredient
import shopping.ingredients.IngredientDiffCallback
import app.shoppinglist.pipeline.ConversionResolver
import app.shoppinglist.pipeline.ShoppingListCallbacks
import app.shoppinglist.pipeline.ShoppingListView
import shopping.ingredients.IngredientAdapter
import shopping.ingredients.ShoppingIngredientUtils
import shopping.recipes.RecipeAdapter
import app.account.PrivateServiceWrapper as CodeClient
import com.quarera.libanalytics.events.clickBuyInSkymarket
import com.quarera.libanalytics.events.openNoIngredientsInShoppingList
import com.quarera.accountprovider.account.getCodeForMarket
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Registers itself as listener of both adapters in bindCallbacks, so adapter events come back
 * through the overridden ShoppingListView methods.
 */
class ShoppingListPresenter(
    private val repository: ShoppingListRepository,
    private val logger: ErrorListener,
    private val skyMarketSource: ShoppingListLinkBuilder,
    private val codeClient: CodeClient,
    private val ingredientAdapter: IngredientAdapter,
    private val recipeAdapter: RecipeAdapter,
    configHolder: ShoppingListEvents
) : ShoppingListView {


    /**
     * Holds every subscription started here so hideLoading can cancel them together; once
     * disposed, anything added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Cache of the last loaded data. Recipe keys are mutated in place (selected) and ingredient
     * lists are replaced. deleteIngredientsAndUpdateUi writes it before the switch to the main
     * thread, so it is not touched only from the main thread.
     */
    private val recipesWithIngredients: ConcurrentHashMap<Recipe, List<Ingredient>> =
        ConcurrentHashMap()

    /**
     * Null until bindCallbacks and again after hideLoading; every use goes through ?. so updates
     * are dropped while unbound.
     */
    private var view: ShoppingListCallbacks? = null

    /**
     * Emits one pair per recipe that still has ingredients. Because flatMapSingle merges results
     * as they finish, the order follows completion, not the shopping list order.
     */
    private fun loadRecipesWithIngredients(): Flowable<Pair<Recipe, List<Ingredient>>> =
        ShoppingIngredientUtils()
            .run {
                // Unit name types are fetched only for distinct target units, e.g. conversions
                // targeting units 3, 3 and 5 request [3, 5]; the resolver then merges the names
                // into the conversions.
                repository.getQuantityUnitsConversions()
                        .flatMap { conversions ->
                            repository.getUnitNameTypes(conversions.map { it.targetUnitId }.distinct())
                                .map(ConversionResolver<List<UnitNameType>, List<QuantityUnitsConversion>>(conversions))
                        }
                        .flatMapObservable { mappedConversions ->
                            repository.getShoppingList().toObservable()
                                    .flatMapIterable { it }
                                    .flatMapSingle { recipe ->
                                        repository.getRecipeIngredients(recipe, mappedConversions)
                                    }
                                    .filter { it.second.isNotEmpty() }
                        }
                        .toFlowable(BackpressureStrategy.BUFFER)
            }

    /**
     * Unbinds the view and both adapter listeners and disposes every running subscription, so
     * results still in flight never reach the screen.
     */
    override fun hideLoading() {
        view = null
        recipeAdapter.listener = null
        ingredientAdapter.listener = null
        disposables.dispose()
    }

    /**
     * Persists the checked flag first; the cache changes only after the repository call succeeds.
     */
    override fun setItemChecked(id: Int, checked: Boolean) {
        repository.setIngredientChecked(id, checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        listOf(id)
                                .run {
                                    // Matches on ingredientId, not recipeIngredientId, so the same
                                    // ingredient in two recipes is hidden or shown together.
                                    recipesWithIngredients.values
                                            .flatten()
                                            .filter { contains(it.ingredientId) }
                                            .forEach { it.hidden = checked }
                                }
                        // Redraws from the patched cache without reloading from the repository.
                        showData()
                    },
                    logger::onError

                )
                .let(disposables::add)
    }


    /**
     * Full reload. The empty Completable only moves the subscription onto io before loading, and
     * the whole load must finish within 10 seconds or the error path runs. doAfterSuccess fires
     * after the subscriber has replaced the cache, so showData sees the new data.
     */
    override fun showEmpty() {
        Completable.complete()
                .subscribeOn(Schedulers.io())
                .andThen(loadRecipesWithIngredients())
                .toList()
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setVisible(true) }
                .doAfterSuccess { showData() }
                .doFinally { view?.setVisible(false) }
                .doOnError { view?.setBusy(false) }
                .subscribe(
                    ::updateRecipeAndIngredients,
                    logger::onError
                )
                .let(disposables::add)
    }

    /**
     * Sends an analytics event without waiting for it; the subscription is tracked so hideLoading
     * cancels it.
     */
    override fun showDialog(event: AnalyticsEvent) {
        disposables.add(repository.sendEvent(event).subscribe())
    }

    override fun bindCallbacks(view: ShoppingListCallbacks) {
        this.view = view
        recipeAdapter.listener = this
        ingredientAdapter.listener = this
    }

    /**
     * Writes to the repository unless the recipe is cached and already in the requested state. For
     * an unknown id the write still happens, but the ?. chain stops on null, so nothing is cached
     * or redrawn.
     */
    override fun setCheckedAt(id: Int, checked: Boolean) {
        recipesWithIngredients.keys
                .firstOrNull { it.recipeDeskId == id }
                .let { recipe ->
                    when (recipe == null || recipe.selected != checked) {
                        true ->
                            repository
                                    .setRecipeSelected(id, checked)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            recipe
                                                    ?.also { it.selected = checked }
                                                    ?.run {
                                                        // Hidden ingredients are pruned from the recipe's
                                                        // cached list, e.g. [a, b(hidden)] becomes [a]. A
                                                        // recipe with no cached entry gets an empty list.
                                                        recipesWithIngredients[this]?.let {
                                                            recipesWithIngredients[this] = it.filter { item ->
                                                                !item.hidden
                                                            }
                                                        } ?: let {
                                                            recipesWithIngredients[this] = emptyList()
                                                        }
                                                        showData()
                                                    }
                                        },
                                        logger::onError
                                    )
                                    .let(disposables::add)
                        else -> {
                        }
                    }

                }
    }

    /**
     * Order flow: logs the click, builds one request from the selected recipes' visible
     * ingredients and asks for an order link. It then fetches a market code, deletes the selected
     * recipes and reloads, and only then shows the link with the code's redirect URL.
     */
    override fun showContent() {
        showDialog(clickBuyInSkymarket())
        recipesWithIngredients
                .filterKeys { it.selected }
                .mapValues {
                    it.value.filter { !it.hidden }
                }
                .map {
                    // One item per selected recipe; a recipe whose ingredients are all hidden
                    // still gets an item with an empty list.
                    RecipeOrderItem(
                        it.key.recipeDeskId,
                        it.value
                    )
                }
                .run { RecipesNetRequest(this) }
                .run { Observable.just(this) }
                .flatMapSingle { skyMarketSource.createOrderLink(it) }
                .flatMapSingle { rid ->
                    rxSingle { codeClient.getCodeForMarket("redmond") }
                            .map { rid to it }
                }
                .flatMapSingle { deleteIngredientsAndUpdateUi(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setVisible(true) }
                .doOnError {
                    // On any failure in the chain the loading overlay is hidden.
                    view?.setVisible(false)
                    view?.setBusy(true)
                }
                .subscribe({
                    // It is the pair of order link and code response; the cache was already
                    // replaced by the reload inside the chain.
                    showData()
                    view?.showMessage(it.first, it.second.redirectUrl)
                }, logger::onError)
                .let(disposables::add)
    }

    /**
     * Deletes every selected recipe, then reloads and replaces the cache. Unlike showEmpty, this
     * load has no timeout. The live key set is read when deleteSelectedRecipes iterates it on io.
     */
    override fun showLoading() {
        Observable.just(recipesWithIngredients.keys)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { deleteSelectedRecipes(it) }
                .andThen(loadRecipesWithIngredients())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setVisible(true) }
                .doAfterSuccess { showData() }
                .doOnError { view?.setVisible(false) }
                .subscribe(
                    ::updateRecipeAndIngredients,
                    logger::onError
                )
                .let(disposables::add)
    }

    /**
     * Returns Unit whether or not a view is bound.
     */
    override fun hideContent() =
        view?.dismiss() ?: Unit


    /**
     * Completes at once when the collection is empty or nothing is selected. Deletions run through
     * flatMapCompletable, so an error from any of them fails the whole Completable.
     */
    private fun deleteSelectedRecipes(
        recipes: Collection<Recipe>
    ): Completable =
        recipes.run {
            Observable.fromIterable(this)
                    .filter { it.selected }
                    .map { it.recipeDeskId }
                    .flatMapCompletable { repository.deleteRecipe(it) }
        }

    /**
     * Same delete and reload as showLoading, but inside the order chain. The reloaded list is
     * dropped after the cache update and orderData passes through unchanged.
     */
    private fun deleteIngredientsAndUpdateUi(
        orderData: Pair<String, CodeResponse>
    ): Single<Pair<String, CodeResponse>> =
        Observable.just(recipesWithIngredients.keys)
                .flatMapCompletable { deleteSelectedRecipes(it) }
                .andThen(loadRecipesWithIngredients())
                .toList()
                .doOnSuccess { updateRecipeAndIngredients(it) }
                .flatMap { Single.just(orderData) }


    /**
     * Replaces the cache wholesale; if the collection holds the same recipe twice, the later pair
     * wins.
     */
    private fun updateRecipeAndIngredients(
        collection: Collection<Pair<Recipe, List<Ingredient>>>
    ) = recipesWithIngredients.run {
        clear()
        putAll(collection)
    }


    private fun showData() {
        // With data, editing is turned off; with an empty cache, editing is turned on, the overlay
        // is hidden and the empty-list event is sent.
        if (recipesWithIngredients.isEmpty().not()) {
            view?.setEditable(false)
            // Local flags are set only in doOnComplete, after the repository has selected all
            // recipes, so a failed write leaves the cache unselected.
            recipesWithIngredients.keys
                    .any { it.selected }
                    .let { selected ->
                        when {
                            // nothing is selected yet, so select every recipe
                            selected.not() -> repository.selectAllRecipes()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { recipesWithIngredients.keys.forEach { it.selected = true } }

                            else -> Completable.complete()
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showIngredients() }, logger::onError)
                    .let(disposables::add)
        } else {
            view?.setEditable(true)
            view?.setVisible(false)
            showDialog(openNoIngredientsInShoppingList())
        }
    }

    // The steps below are the bodies of the Rx lambdas that app/shoppinglist/pipeline holds in
    // compiled form (RecipeIngredientsLoader with IngredientDelayMapper, PositiveAmountFilter,
    // ConversionApplier, EmptyIngredientsFallback and RecipePairer; RefreshIngredientsAction).

    /**
     * Loads one recipe's ingredients. A hidden (checked) ingredient is deleted from the
     * repository and left out; the others are moved into the target unit of the first matching
     * conversion. A recipe left without ingredients is deleted, and its empty list is emitted
     * only after the deletion completes (the caller then drops it).
     */
    private fun ShoppingListRepository.getRecipeIngredients(
        recipe: Recipe,
        conversions: List<QuantityUnitsConversion>
    ): Single<Pair<Recipe, List<Ingredient>>> =
        getIngredients(recipe.recipeDeskId)
            .flattenAsObservable { it }
            .flatMapSingle { ingredient ->
                if (ingredient.hidden) {
                    // a deleted ingredient stands in as an id -1 placeholder, filtered out below
                    deleteIngredient(ingredient.recipeIngredientId)
                        .andThen(Single.just(Ingredient(-1, -1, "", 0f, 0, 0, "", 1, false)))
                } else {
                    Single.just(ingredient)
                }
            }
            .filter { it.ingredientId > 0 }
            .map { convertUnit(it, conversions) }
            .toList()
            .flatMap { ingredients ->
                if (ingredients.isEmpty()) {
                    // An empty list means every ingredient was hidden or none came back.
                    deleteRecipe(recipe.recipeDeskId).andThen(Single.just(ingredients))
                } else {
                    Single.just(ingredients)
                }
            }
            .map { recipe to it }

    /**
     * The quantity is multiplied by the multiplier of the first conversion from the ingredient's
     * current unit, and the unit multiplier is reset to 1. Without one the ingredient is returned
     * unchanged.
     */
    private fun convertUnit(ingredient: Ingredient, conversions: List<QuantityUnitsConversion>): Ingredient =
        conversions.firstOrNull {
            // Example: ingredient 7 in unit 2 with quantity 3 and conversion {ingredientId 7,
            // sourceUnitId 2, multiplier 1000, target unit 5} becomes quantity 3000 in unit 5 with
            // unit multiplier 1.
            ingredient.ingredientId == it.ingredientId && ingredient.unitId == it.sourceUnitId
        }?.let {
            Ingredient(ingredient.ingredientId, ingredient.recipeIngredientId, ingredient.name,
                ingredient.quantity * it.multiplier, it.targetUnitId, it.targetUnitType,
                it.targetUnitName, 1, ingredient.hidden)
        } ?: ingredient

    /**
     * Shows every recipe, and the ingredients of the selected recipes combined: one row per
     * ingredient id and unit type, sorted by name. Ends by hiding the loading overlay.
     */
    private fun showIngredients() {
        // Every cached recipe is rebound, unselected ones included, with a full refresh.
        recipeAdapter.recipes = recipesWithIngredients.keys.toList()
        recipeAdapter.notifyDataSetChanged()
        // Example: two selected recipes each holding ingredient 4 of unit type 1 form one group,
        // while ingredient 4 of unit type 2 stays a separate row. sorted() relies on
        // CombinedIngredient's own ordering.
        val items = recipesWithIngredients
            .filterKeys { it.selected }
            .values
            .asSequence()
            .flatten()
            .groupBy { listOf(it.ingredientId, it.unitType) }
            .values
            .map { combine(it) }
            .sorted()
        // The diff is computed against the old list before the adapter gets the new one.
        val diff = DiffUtil.calculateDiff(IngredientDiffCallback(ingredientAdapter.ingredients, items), true)
        // The adapter gets the new list before the diff is dispatched, so its callbacks read the
        // new contents.
        ingredientAdapter.ingredients = items
        diff.dispatchUpdatesTo(ingredientAdapter)
        // Hides the overlay shown by the loading and order flows once the lists are drawn.
        view?.setVisible(false)
    }

    /**
     * Sums a group in the unit of its member with the largest unit multiplier (the first one on
     * a tie); smaller multipliers are scaled down to it. The row is hidden only when no member is
     * visible.
     */
    private fun combine(ingredients: List<Ingredient>): CombinedIngredient {
        // A group from groupBy is never empty. Example: multipliers 1000 (quantity 2) and 1
        // (quantity 500) pick main 1000, and 500 × 1 / 1000 = 0.5 gives a total of 2.5 in main's
        // unit.
        val main = ingredients.maxByOrNull { it.unitMultiplier }
            ?: throw IllegalStateException("Can't find main ingredient")
        val total = ingredients.map {
            when {
                it.unitMultiplier < main.unitMultiplier ->
                    it.quantity * it.unitMultiplier / main.unitMultiplier
                it.unitMultiplier > main.unitMultiplier -> it.quantity * it.unitMultiplier
                else -> it.quantity
            }
        }.sum()
        // Id and name come from the group's first member, which need not be main; the unit name
        // always comes from main.
        return CombinedIngredient(ingredients.first().ingredientId, ingredients.first().name, total,
            main.unitName, ingredients.none { !it.hidden })
    }
}
