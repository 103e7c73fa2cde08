package com.quarera.shoppinglist.ui

import p.h.o.model.CodeResponse
import app.analytics.event.AnalyticsEvent
import app.core.callbacks.ErrorListener
import app.core.callbacks.ShoppingListEvents
import app.core.callbacks.ShoppingListLinkBuilder
import app.core.callbacks.ShoppingListRepository
import app.recipe.Ingredient
import app.core.shopping.model.Recipe
import app.core.shopping.model.RecipeOrderItem
import app.recipe.RecipesNetRequest
import app.shoppinglist.pipeline.ShoppingListCallbacks
import app.shoppinglist.pipeline.ShoppingListView
import shopping.ingredients.IngredientAdapter
import shopping.ingredients.ShoppingIngredientUtils
import shopping.recipes.RecipeAdapter
import com.quarera.accountprovider.account.CodeClient
import com.quarera.libanalytics.events.clickBuyInSkymarket
import com.quarera.libanalytics.events.openNoIngredientsInShoppingList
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
     * After detachView disposes this container, anything added later is disposed at once, so the
     * presenter cannot be reused after detaching.
     */
    private val disposables = CompositeDisposable()

    /**
     * A concurrent map because deleteIngredientsAndUpdateUi replaces its contents on an io thread
     * while the main thread reads and mutates it.
     */
    private val recipesWithIngredients: ConcurrentHashMap<Recipe, List<Ingredient>> =
        ConcurrentHashMap()

    private var view: ShoppingListCallbacks? = null

    /**
     * Recipes whose ingredient list is empty are dropped. Because flatMapSingle merges results,
     * recipes may arrive in any order, not in the order getRecipes returns them.
     */
    private fun loadRecipesWithIngredients(): Flowable<Pair<Recipe, List<Ingredient>>> =
        ShoppingIngredientUtils()
            .run {
                repository.getUnitConversions()
                        .flatMap { conversions ->
                            repository.getIngredients(conversions.map { it.targetUnitId }.distinct())
                                .map { units -> conversions to units }
                        }
                        .flatMapObservable { mappedConversions ->
                            repository.getRecipes()
                                    .flatMapIterable { it }
                                    .flatMapSingle { recipe ->
                                        repository.getRecipeIngredients(recipe, mappedConversions)
                                    }
                                    .filter { it.second.isNotEmpty() }
                        }
                        .toFlowable(BackpressureStrategy.BUFFER)
            }

    /**
     * Disposing cancels pending requests so their callbacks never reach a detached view.
     */
    override fun detachView() {
        view = null
        recipeAdapter.presenter = null
        disposables.dispose()
    }

    override fun setIngredientChecked(id: Int, checked: Boolean) {
        repository.setIngredientChecked(id, checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every ingredient with this id is updated, including one that appears in
                        // several recipes. The local flag changes only after the repository
                        // succeeds.
                        listOf(id)
                                .run {
                                    recipesWithIngredients.values
                                            .flatten()
                                            .filter { contains(it.id) }
                                            .forEach { it.hidden = checked }
                                }
                        showData()
                    },
                    logger::e

                )
                .let(disposables::add)
    }


    /**
     * The empty Completable moves the whole load onto the io scheduler. The 10 second timeout
     * covers the full list, and on timeout the error UI is shown and busy is cleared by doFinally.
     */
    override fun fillOrderWithIngredients() {
        Completable.complete()
                .subscribeOn(Schedulers.io())
                .andThen(loadRecipesWithIngredients())
                .toList()
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setBusy(true) }
                .doAfterSuccess { showData() }
                .doFinally { view?.setBusy(false) }
                .doOnError { view?.showError(false) }
                .subscribe(
                    ::updateRecipeAndIngredients,
                    logger::e
                )
                .let(disposables::add)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        disposables.add(repository.track(event).subscribe())
    }

    override fun attachView(view: ShoppingListCallbacks) {
        this.view = view
        recipeAdapter.presenter = this
        ingredientAdapter.presenter = this
    }

    /**
     * Nothing is done if the recipe is known and already in the requested state. For an unknown id
     * the repository is still called, but no local state changes.
     */
    override fun setRecipeSelected(id: Int, checked: Boolean) {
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
                                                        // Changing selection permanently drops this recipe's
                                                        // hidden ingredients from the map until the next
                                                        // reload.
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
                                        logger::e
                                    )
                                    .let(disposables::add)
                        else -> {
                        }
                    }

                }
    }

    /**
     * Only selected recipes go into the order, without their checked (hidden) ingredients. The
     * steps run in order: link, market code, then deleting selected recipes and reloading. A
     * failure stops the later steps and shows the error.
     */
    override fun buyInSkyMarket() {
        trackEvent(clickBuyInSkymarket())
        recipesWithIngredients
                .filterKeys { it.selected }
                .mapValues {
                    it.value.filter { !it.hidden }
                }
                .map {
                    RecipeOrderItem(
                        it.key.recipeDeskId,
                        it.value
                    )
                }
                .run { RecipesNetRequest(this) }
                .run(Observable::just)
                .flatMapSingle { skyMarketSource.createOrderLink(it) }
                .flatMapSingle { rid ->
                    codeClient.getCodeForMarket("redmond")
                            .map { rid to it }
                }
                .flatMapSingle { deleteIngredientsAndUpdateUi(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setBusy(true) }
                .doOnError { view?.showError(true) }
                .subscribe({
                    showData()
                    view?.showMessage(it.first, it.second.redirectUrl)
                }, logger::e)
                .let(disposables::add)
    }

    /**
     * Only selected recipes are deleted. The rest are reloaded from the repository.
     */
    override fun onClearIngredients() {
        Observable.just(recipesWithIngredients.keys)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { deleteSelectedRecipes(it) }
                .andThen(loadRecipesWithIngredients())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.setBusy(true) }
                .doAfterSuccess { showData() }
                .subscribe(
                    ::updateRecipeAndIngredients,
                    logger::e
                )
                .let(disposables::add)
    }

    /**
     * Returns Unit when no view is attached.
     */
    override fun hideContent() =
        view?.hideContent() ?: Unit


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
     * This runs on the io thread of buyInSkyMarket, so the map is refilled before the hop to the
     * main thread. The order data is passed through unchanged.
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
     * The whole content is replaced, so recipes missing from the collection disappear.
     */
    private fun updateRecipeAndIngredients(
        collection: Collection<Pair<Recipe, List<Ingredient>>>
    ) = recipesWithIngredients.run {
        clear()
        putAll(collection)
    }


    /**
     * With data present and no recipe selected, every recipe is selected. Local flags are set only
     * after the repository completes.
     */
    private fun showData() {
        if (recipesWithIngredients.isEmpty().not()) {
            view?.setEmptyVisible(false)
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
                    .subscribe({}, logger::e)
                    .let(disposables::add)
        } else {
            // Busy is cleared here only on the empty path, and the analytics event fires on every
            // call that finds no data.
            view?.setEmptyVisible(true)
            view?.setBusy(false)
            trackEvent(openNoIngredientsInShoppingList())
        }
    }
}
