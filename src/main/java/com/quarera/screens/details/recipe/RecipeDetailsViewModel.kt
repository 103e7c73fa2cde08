/*
 * Builds the whole state of a recipe details screen as LiveData, combining repository flows with
 * streams of user requests. Most screen values are MediatorLiveData objects that keep the latest
 * value of each source in local variables. Each recomputes in its own update function, usually
 * only after every input it needs has arrived at least once. For favorites, a button posts a
 * timestamp, favoritesState turns it into a pending state, and the derived add and remove streams
 * filter and throttle that state before calling the repository. Ingredient taps shape the
 * selection, which feeds the ingredient list, the recipe state and the shopping list snapshot;
 * each snapshot is then split by authorization into an add event or a need-auth event.
 */
package com.quarera.screens.details.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.popup.PopupHandler
import app.gallery.ui.Event
import app.gallery.ui.SelectableItem
import app.gallery.ui.toEvents
import app.throttle.TimestampLiveData
import p.f.a.f.j0.debounce
import app.gallery.ui.filter
import app.gallery.ui.throttle
import p.h.t.locale.LocaleHolder
import app.recipes.repo.RecipeRepository
import app.shopping.ShoppingListRepository
import app.ui.binding.favoritesForDevice as filterByVendor
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipeDetails
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.features.recipes.RecipePointer
import com.quarera.features.shoppinglist.ShoppingIngredients
import com.quarera.notes.Note
import com.quarera.notes.NotesRepository
import app.shortcut.ShortcutRepository
import p.h.devices.DeviceStatusSource
import p.h.devices.favorites.UserFavorite as Favorite
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.links.RecipeLinkSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.navigation.recipes.actions.AddedStateMapper
import app.navigation.recipes.actions.ContentState
import app.navigation.recipes.actions.FavoritesState
import app.navigation.recipes.actions.RecipeShareContext
import app.navigation.recipes.actions.RecipeState

/**
 * Properties initialize in declaration order, so each derived LiveData must be declared after
 * everything it reads. For example, recipeDetails comes before the ingredient mediators, and
 * recipePointer and vendorId come before favoritesState; moving a declaration above its source
 * would hand a null into addSource.
 */
class RecipeDetailsViewModel(
    val recipesRepository: RecipeRepository,
    val userProfileRepository: DeviceStatusSource,
    val shoppingListRepository: ShoppingListRepository,
    val connectivityLiveData: ConnectivityLiveData,
    val userFavoritesRepository: FavoriteRepository,
    val notesRepository: NotesRepository,
    savedStateHandle: SavedStateHandle,
    val eventSubmitter: PopupHandler,
    val localeProvider: LocaleHolder,
    val userHistoryRepository: RecipeLinkSource,
    val shortcutController: ShortcutRepository
) : ViewModel() {
    /**
     * Both saved-state keys must be present when the ViewModel is created; the !! throws
     * otherwise, so construction fails rather than yielding a screen with no recipe.
     */
    val recipeDescriptionContext: RecipeDescriptionContext =
        savedStateHandle.get<RecipeDescriptionContext>("recipeDescriptionContext")!!
    val recipePointer: RecipePointer = savedStateHandle.get<RecipePointer>("recipePointer")!!

    /**
     * A null vendorId means the screen has no vendor; it changes the favorites query, the removal
     * confirmation and whether notes are loaded.
     */
    val vendorId: Int? = recipeDescriptionContext.vendorId

    /**
     * Each tap posts the tapped ingredient; selectedIngredients consumes both streams through a
     * 100 ms debounce.
     */
    val selectedIngredientEvents = MutableLiveData<RecipeIngredient>()
    val deselectedIngredientEvents = MutableLiveData<RecipeIngredient>()
    /**
     * A refresh on any of these three posts a new timestamp, so every post counts as a fresh
     * request even when it repeats the previous one.
     */
    val favoritesRefreshRequests = TimestampLiveData()
    val addFavoriteRequests = TimestampLiveData()
    val removeFavoriteRequests = TimestampLiveData()
    /**
     * The posted value is ignored; each post only triggers a new shopping list snapshot.
     */
    val shoppingRequests = MutableLiveData<Unit>()
    val shareRequests = MutableLiveData<Unit>()

    /**
     * The inputs start as null so that update waits until favorites, authorization and
     * connectivity have each delivered once; until then the value stays Unavailable.
     */
    val favoritesState: MediatorLiveData<FavoritesState> = MediatorLiveData<FavoritesState>().apply {
        var isConnected: Boolean? = null
        var isAuthorized: Boolean? = null
        var favorites: List<Favorite>? = null
        var isAddPending = false
        var isRemovePending = false
        var isUpdatePending = false
        value = FavoritesState.Unavailable

        // The data sources and refresh requests pass force = true so that new data replaces a
        // loading state; add and remove requests and connectivity changes use the default.
        fun update(force: Boolean = false) {
            val authorized = isAuthorized ?: return
            val currentFavorites = favorites ?: return
            val connected = isConnected ?: return
            // Lost connectivity overrides any pending flag and shows Unavailable.
            if (!connected) {
                value = FavoritesState.Unavailable
                return
            }
            // A loading state is kept until one of the data sources changes
            if (!force && value is FavoritesState.LoadingState) {
                return
            }
            // The first favorite left after filtering by vendorId decides between InFavorites and
            // NotInFavorites when nothing is pending.
            val favorite = currentFavorites.filterByVendor(vendorId).firstOrNull()
            // Each request handler clears the other flags before setting its own, so at most one
            // add or remove flag is set when this runs.
            value = when {
                isUpdatePending -> FavoritesState.Updating(value ?: FavoritesState.Unavailable)
                // needAuth is computed here from the latest authorization, so
                // addedToFavoritesState can answer NEED_AUTH without asking the repository.
                isAddPending -> FavoritesState.AddFavoritesPending(recipePointer.id, vendorId, !authorized)
                // Example: vendorId is null and the list holds a favorite with vendorId 7, so
                // needConfirmation is true and the removal stream asks first instead of deleting.
                isRemovePending -> FavoritesState.RemoveFavoritesPending(
                    currentFavorites,
                    // Removing from a recipe without vendor also touches vendor-specific favorites
                    vendorId == null && currentFavorites.any { it.vendorId != null }
                )
                favorite != null -> FavoritesState.InFavorites
                else -> FavoritesState.NotInFavorites
            }
        }

        // Every source except connectivity clears the flags first, so new data or a new request
        // always ends the previous pending operation.
        val resetPending = {
            isUpdatePending = false
            isAddPending = false
            isRemovePending = false
        }

        // A new favorites list, which an add or remove produces, clears the pending state and
        // forces a recompute so the result appears.
        addSource(userFavoritesRepository.getFavorites(recipePointer.id, vendorId).asLiveData()) {
            favorites = it
            resetPending()
            update(true)
        }
        addSource(userProfileRepository.isAuthorized().asLiveData()) {
            isAuthorized = it
            resetPending()
            update(true)
        }
        // This update is not forced, so while the current value is a loading state the request
        // only sets the flag until a data source forces an update.
        addSource(addFavoriteRequests.events()) {
            resetPending()
            isAddPending = true
            update()
        }
        addSource(removeFavoriteRequests.events()) {
            resetPending()
            isRemovePending = true
            update()
        }
        addSource(favoritesRefreshRequests) {
            resetPending()
            update(true)
        }
        // Connectivity leaves the pending flags untouched, so after a reconnect update can rebuild
        // the same pending state.
        addSource(connectivityLiveData) {
            isConnected = it
            update()
        }
    }

    /**
     * Only add-pending states pass the filter, with a 1500 ms throttle window. switchMap keeps
     * only the newest request's result stream, and the repository call runs only when no
     * authorization is needed.
     */
    val addedToFavoritesState: LiveData<AddedState> = favoritesState
        .filter { it is FavoritesState.AddFavoritesPending }
        .throttle(1500L)
        .switchMap { state ->
            val pending = state as FavoritesState.AddFavoritesPending
            if (!pending.needAuth) {
                // AddedStateMapper turns the Boolean returned by the repository into an
                // AddedState.
                Transformations.map(liveData {
                    emit(userFavoritesRepository.addFavorite(pending.vendorId, pending.recipeId))
                }, AddedStateMapper<Boolean, AddedState>()) as LiveData<AddedState>
            } else {
                liveData<AddedState> { emit(AddedState.NEED_AUTH) }
            }
        }

    /**
     * Only remove-pending states pass, throttled like the add stream.
     */
    val removedFromFavoritesState: LiveData<RemovedState> = favoritesState
        .filter { it is FavoritesState.RemoveFavoritesPending }
        .throttle(1500L)
        .switchMap { state ->
            val pending = state as FavoritesState.RemoveFavoritesPending
            liveData<RemovedState> {
                // A removal that needs confirmation emits NEED_CONFIRMATION and deletes nothing.
                if (pending.needConfirmation) {
                    emit(RemovedState.NEED_CONFIRMATION)
                } else {
                    // Every favorite in the pending list is removed by id. Example: two ids sent
                    // and 0 returned gives ERROR, while any count above zero gives SUCCESS.
                    val removed = userFavoritesRepository.removeFavorites(pending.favorites.map { it.id })
                    emit(if (removed > 0) RemovedState.SUCCESS else RemovedState.ERROR)
                }
            }
        }

    /**
     * The details are requested for the single description uid, and only the first list element is
     * used; an empty list would make first() throw.
     */
    val recipeDetails: LiveData<RecipeDetails> =
        recipesRepository.getRecipeDetails(listOf(recipePointer.uid)).map { it.first() }.asLiveData()

    /**
     * Posting here only re-runs recipeState's update with the values it already holds.
     */
    val reloadRequests = MediatorLiveData<Unit>()

    /**
     * The selection is a mutable set created once, after both the shopping list ids and the
     * ingredient list are known. Later changes change it only through tap events.
     */
    val selectedIngredients: LiveData<Set<RecipeIngredient>> = MediatorLiveData<Set<RecipeIngredient>>().apply {
        var allIngredients: List<RecipeIngredient>? = null
        var selected: MutableSet<RecipeIngredient>? = null
        var shoppingListIds: Set<Int>? = null

        fun update() {
            val idsInShoppingList = shoppingListIds ?: return
            val items = allIngredients ?: return
            // Example: ingredients 1, 2 and 3 with 2 already in the shopping list give an initial
            // selection of {1, 3}. Later shopping list updates do not rebuild it.
            if (selected == null) {
                // Initially every ingredient that is not yet in the shopping list is selected
                selected = if (idsInShoppingList.isEmpty()) {
                    items.toMutableSet()
                } else {
                    items.filter { it.id !in idsInShoppingList }.toMutableSet()
                }
            }
            value = selected
        }

        // Taps that arrive before the initial selection exists are dropped. An update is posted
        // only when remove or add actually changes the set, so a repeated tap on the same
        // ingredient emits nothing.
        addSource(deselectedIngredientEvents.debounce(100L)) { ingredient ->
            val current = selected
            if (current != null && current.remove(ingredient)) {
                update()
            }
        }
        addSource(selectedIngredientEvents.debounce(100L)) { ingredient ->
            val current = selected
            if (current != null && current.add(ingredient)) {
                update()
            }
        }
        // A null shopping list result counts as an empty set, so the selection can still be
        // created.
        addSource(shoppingListRepository.getIngredients(recipePointer.uid).asLiveData()) { shoppingIngredients ->
            shoppingListIds = shoppingIngredients?.ingredients?.map { it.id }?.toSet() ?: emptySet()
            update()
        }
        addSource(recipeDetails) {
            allIngredients = it.ingredients
            update()
        }
    }

    /**
     * The state depends only on how many ingredients are selected. Example: 3 selected gives
     * ErrorState(3), and none gives EmptyState.INSTANCE.
     */
    val shoppingListState: LiveData<ContentState> = MediatorLiveData<ContentState>().apply {
        var selectedCount: Int? = null

        fun update() {
            val count = selectedCount ?: return
            value = if (count > 0) ContentState.ErrorState(count) else ContentState.EmptyState.INSTANCE
        }

        addSource(selectedIngredients) {
            selectedCount = it.size
            update()
        }
    }

    /**
     * Builds one item per ingredient from the selection, the details and the shopping list;
     * nothing is emitted until all three are known.
     */
    val ingredients: LiveData<List<SelectableItem<RecipeIngredient>>> =
        MediatorLiveData<List<SelectableItem<RecipeIngredient>>>().apply {
            var selectedIds: Set<Int>? = null
            var items: List<RecipeIngredient>? = null
            var shoppingListIds: Set<Int>? = null

            fun update() {
                val allItems = items ?: return
                val selected = selectedIds ?: return
                val inShoppingList = shoppingListIds ?: return
                value = allItems.map { ingredient ->
                    when {
                        // Membership in the shopping list wins over selection. Example: ingredient
                        // 2, both selected and already in the list, shows as
                        // DefaultUnselectedItem.
                        ingredient.id in inShoppingList -> SelectableItem.DefaultUnselectedItem(ingredient)
                        ingredient.id in selected -> SelectableItem.SelectedItem(ingredient)
                        else -> SelectableItem.UnselectedItem(ingredient)
                    }
                }
            }

            addSource(selectedIngredients) { selectedSet ->
                selectedIds = selectedSet.map { it.id }.toSet()
                update()
            }
            addSource(recipeDetails) {
                items = it.ingredients
                update()
            }
            addSource(shoppingListRepository.getIngredients(recipePointer.uid).asLiveData()) { shoppingIngredients ->
                shoppingListIds = shoppingIngredients?.ingredients?.map { it.id }?.toSet() ?: emptySet()
                update()
            }
        }.distinctUntilChanged()

    /**
     * Unlike the other mediators, connectivity starts as true here, so the first states assume a
     * connection until connectivityLiveData reports otherwise.
     */
    val recipeState: LiveData<RecipeState> = MediatorLiveData<RecipeState>().apply {
        var details: RecipeDetails? = null
        var ingredientItems: List<SelectableItem<RecipeIngredient>>? = null
        var isConnected = true

        fun update() {
            val currentDetails = details
            val currentItems = ingredientItems
            // Picks the richest state available: details with ingredients, then details alone,
            // then the recipe carried by the pointer. With none of these, state is null and the
            // previous value stays.
            val state = when {
                currentDetails != null && currentItems != null ->
                    RecipeState.DetailsWithIngredientsState(currentDetails, currentItems, isConnected)
                currentDetails != null -> RecipeState.DetailsState(currentDetails, isConnected)
                else -> recipePointer.recipe?.let { RecipeState.RecipeOnlyState(it, isConnected) }
            }
            if (state != null) {
                value = state
            }
        }

        // Running once before any source arrives lets the pointer's recipe show before the details
        // load.
        update()
        addSource(recipeDetails) {
            details = it
            update()
        }
        addSource(reloadRequests) {
            update()
        }
        addSource(ingredients) {
            ingredientItems = it
            update()
        }
        addSource(connectivityLiveData) {
            isConnected = it
            update()
        }
    }

    /**
     * Selection and details are only stored, so a snapshot is emitted only when a shopping request
     * arrives and both are already known. An earlier request emits nothing.
     */
    val shoppingListIngredients: LiveData<ShoppingIngredients> = MediatorLiveData<ShoppingIngredients>().apply {
        var selected: Set<RecipeIngredient>? = null
        var details: RecipeDetails? = null

        fun update(ingredientSet: Set<RecipeIngredient>?, recipe: RecipeDetails?) {
            if (ingredientSet != null && recipe != null) {
                value = ShoppingIngredients(recipe, ingredientSet.toList(), 1)
            }
        }

        addSource(selectedIngredients) {
            selected = it
        }
        addSource(recipeDetails) {
            details = it
        }
        addSource(shoppingRequests) {
            update(selected, details)
        }
    }

    /**
     * Each snapshot reads the current authorization once. Only when it is true are the ingredients
     * saved and an event emitted; needAuthForShoppingList handles the opposite case from its own
     * read.
     */
    val addedToShoppingList: LiveData<Event<Unit>> = shoppingListIngredients.switchMap { shoppingIngredients ->
        liveData {
            if (userProfileRepository.isAuthorized().first()) {
                shoppingListRepository.addIngredients(shoppingIngredients)
                emit(Unit)
            }
        }.toEvents()
    }

    /**
     * Emits the snapshot as an event when the same kind of read finds the user unauthorized, so
     * the screen can keep the ingredients while asking for sign-in.
     */
    val needAuthForShoppingList: LiveData<Event<ShoppingIngredients>> =
        shoppingListIngredients.switchMap { shoppingIngredients ->
            liveData {
                if (!userProfileRepository.isAuthorized().first()) {
                    emit(shoppingIngredients)
                }
            }.toEvents()
        }

    /**
     * The note is keyed by the recipe id together with the context's device id.
     */
    val note: LiveData<Note?> = notesRepository.getNote(recipePointer.id, recipeDescriptionContext.deviceId).asLiveData()

    /**
     * Notes for all devices load only when there is no vendor; a vendor screen gets an empty list.
     * Entries with null or blank text are dropped.
     */
    val notes: LiveData<List<Pair<Note, String>>> =
        (if (vendorId == null) notesRepository.getNotes(recipePointer.id) else flowOf(emptyList()))
            .asLiveData()
            .map { list -> list.filter { !it.first.text.isNullOrBlank() } }

    /**
     * Details only store the recipe, and only a share request throttled to 1000 ms builds a
     * context. A recipe without a share link produces nothing.
     */
    val shareContext: MediatorLiveData<RecipeShareContext> = MediatorLiveData<RecipeShareContext>().apply {
        var recipe: Recipe? = null

        fun update() {
            val currentRecipe = recipe ?: return
            val shareLink = currentRecipe.shareLink ?: return
            value = RecipeShareContext(
                currentRecipe.name,
                currentRecipe.id,
                shareLink,
                localeProvider.getLocale(),
                recipeDescriptionContext.vendorId,
                recipeDescriptionContext.deviceSlug,
                currentRecipe.imageId
            )
        }

        addSource(recipeDetails) {
            recipe = it.recipe
        }
        addSource(shareRequests.throttle(1000L)) {
            update()
        }
    }

    /**
     * Emits nothing until both connectivity and authorization are known. A missing connection
     * takes precedence over missing authorization.
     */
    val editNoteState: MediatorLiveData<EditNotesState> = MediatorLiveData<EditNotesState>().apply {
        var isConnected: Boolean? = null
        var isAuthorized: Boolean? = null

        fun update() {
            val connected = isConnected ?: return
            val authorized = isAuthorized ?: return
            value = when {
                !connected -> EditNotesState.NO_CONNECTION
                !authorized -> EditNotesState.NEED_AUTH
                else -> EditNotesState.NORMAL
            }
        }

        addSource(connectivityLiveData) {
            isConnected = it
            update()
        }
        addSource(userProfileRepository.isAuthorized().asLiveData()) {
            isAuthorized = it
            update()
        }
    }

    /**
     * The liveData block runs when this is first observed: it records the recipe in the link
     * history with the context's vendor id and then emits one event.
     */
    val addToHistory: LiveData<Event<Unit>> = liveData {
        userHistoryRepository.addToHistory(recipeDescriptionContext.vendorId, recipePointer.id)
        emit(Event(Unit))
    }

    // The names RecipeDetailsFragment and its click listeners use for the members above.
    @JvmField
    val deviceId: Int? = vendorId
    val recipeKey: RecipePointer get() = recipePointer
    val addFavoriteState: LiveData<AddedState> get() = addedToFavoritesState
    val removeFavoriteState: LiveData<RemovedState> get() = removedFromFavoritesState
    val editNotesState: LiveData<EditNotesState> get() = editNoteState
    val deviceNotes: LiveData<List<Pair<Note, String>>> get() = notes
    val openShoppingList: LiveData<Event<Unit>> get() = addedToShoppingList
    val activationEvent: LiveData<Event<Unit>> get() = addToHistory
    val shortcutManager: ShortcutRepository get() = shortcutController
    /**
     * favoritesHandler and favoritesTracker are inner classes, so each reaches this ViewModel's
     * request stream or popup handler.
     */
    val favoritesHandler = FavoritesHandler()
    @JvmField
    val addFavoritesAction = FavoritesAction(addFavoriteRequests)
    @JvmField
    val removeFavoritesAction = FavoritesAction(removeFavoriteRequests)
    val favoritesTracker = FavoritesTracker()

    // A tap on the favorite button posts a request.
    class FavoritesAction(private val requests: TimestampLiveData) {
        // The new timestamp reaches favoritesState as an add or remove request, depending on which
        // stream this action was built with.
        fun call() = requests.refresh()
    }

    inner class FavoritesHandler {
        // Ends a pending add or remove, as fresh favorites data does.
        fun reset() = favoritesRefreshRequests.refresh()
    }

    // The rate-us popup counts favorites (guess: the screen's tracker is the popup handler).
    inner class FavoritesTracker {
        /**
         * Both calls go straight to eventSubmitter, with no state kept here.
         */
        fun track() = eventSubmitter.addToFavorites()

        fun setTracking(enabled: Boolean) = eventSubmitter.setCancelable(enabled)
    }
}

// The recipe pointer's ids: id is the recipe, uid the recipe description (the details and the
// shopping list are keyed by the description).
internal val RecipePointer.id: Int get() = recipeId
/**
 * The details and shopping list lookups above use this uid, while favorites, notes and history use
 * id.
 */
private val RecipePointer.uid: Int get() = recipeDescriptionId

private val Favorite.vendorId: Int? get() = deviceId

internal val Recipe.id: Int get() = recipeId
private val Recipe.name: String get() = title
private val Recipe.shareLink: String? get() = slug

/**
 * Authorization throughout this class is the flow returned by observeOnline, which both favorites
 * and shopping read.
 */
private fun DeviceStatusSource.isAuthorized() = observeOnline()

// Each request posts a new timestamp, so the LiveData itself is the stream of requests.
private fun TimestampLiveData.events(): LiveData<Long> = this

private fun ShoppingListRepository.getIngredients(recipeDescriptionId: Int) = getShoppingIngredient(recipeDescriptionId)

private val ShoppingIngredients.ingredients: List<RecipeIngredient> get() = selectedIngredients

// The repositories' names for the calls above (the favorites repository removes through
// addFavorites).
private fun FavoriteRepository.getFavorites(recipeId: Int, vendorId: Int?) =
    observeFavoritesByRecipeAndDevice(recipeId, vendorId)

/**
 * Returns the Boolean that AddedStateMapper converts; the arguments are passed through in the same
 * order.
 */
private suspend fun FavoriteRepository.addFavorite(vendorId: Int?, recipeId: Int) = toggleFavorite(vendorId, recipeId)

private suspend fun FavoriteRepository.removeFavorites(favoriteIds: List<Int>) = addFavorites(favoriteIds)

/**
 * Carries the pending vendor id into addFavorite.
 */
private val FavoritesState.AddFavoritesPending.vendorId: Int? get() = deviceId

private suspend fun ShoppingListRepository.addIngredients(shoppingIngredients: ShoppingIngredients) =
    saveShoppingIngredient(shoppingIngredients)

/**
 * The vendor id may be null, as on a screen without a vendor.
 */
private suspend fun RecipeLinkSource.addToHistory(vendorId: Int?, recipeId: Int) = saveRecipeLink(vendorId, recipeId)
