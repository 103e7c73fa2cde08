/*
 * Chooses where the app goes after onboarding, either to authorization or to the main screen. On
 * creation it increments a stored launch counter and calls openApp on the popup handler. Three
 * sources feed a MediatorLiveData through routePossible: cache warm-up, the first config value and
 * the account state. routePossible picks a destination only once warm-up and config have both
 * reported and the auth state is known. The result is debounced and wrapped in Event.
 */
package com.quarera.screens.onboarding

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.account.AccountRepository
import app.account.AccountState
import app.core.config.ConfigFeatures
import app.content.filters.ContentRepository
import app.content.collections.ContentCollection as Collection2
import app.content.collections.CollectionLoader
import p.h.t.filters.ContentFilterRepository
import p.h.t.preferences.IntPreference
import app.recipes.repo.RecipeRepository
import app.popup.PopupHandler
import app.gallery.ui.Event
import app.gallery.ui.asTypedEvent
import app.data.source.remote.flows.fetchWithDefaults
import com.quarera.features.collections.CollectionType
import com.quarera.features.collections.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val accountRepository: AccountRepository,
    private val contentFiltersRepository: ContentFilterRepository,
    private val recipesRepository: RecipeRepository,
    private val recipeCategoryRepository: ContentRepository,
    private val collectionsRepository: CollectionLoader,
    private val configFeatures: ConfigFeatures,
    private val context: Context,
    private val eventSubmitter: PopupHandler
) : ViewModel() {

    enum class OnboardingDestination { MAIN, AUTH }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("account_client_preferences", 0)
    /**
     * Stored counter defaulting to 0, so after the init increment the first launch reads 1.
     */
    private val launchCount = IntPreference(
        "launch_count",
        prefs,
        0
    )

    init {
        // Runs before any routing, so routePossible sees 1 on the first launch and a larger value
        // on later launches.
        launchCount.update { it + 1 }
        eventSubmitter.openApp()
    }

    /**
     * Прогрев кеша сразу для 2 экранов:
     * 1) Основной с контентом (коллекции рецептов)
     * 2) Категории коллекций
     *
     * Через 10 секунд значение выдаётся в любом случае, даже если прогрев ещё не закончен,
     * поэтому это состояние не обозначает свою завершенность.
     */
    val warmUpCache: LiveData<Unit> = channelFlow<Unit> {
        // Timeout fallback that sends Unit after 10 seconds. It runs in its own IO scope, so it
        // stops only through the cancel call below.
        val safeJob = CoroutineScope(Dispatchers.IO).launch {
            delay(10000)
            trySend(Unit)
        }

        // Читаем фильтр и коллекции
        val filters =
            contentFiltersRepository.observeCurrentFilter().first()
                ?: contentFiltersRepository.getCurrentFilter()
        // The filter comes from the first observed value, or from getCurrentFilter when that value
        // is null.
        val collections = collectionsRepository.loadCollections(Page.RECIPES, filters)

        // Первый экран
        val screen1 = async {
            // Only RecipeCollection items with type RECIPE are fetched, one after another. The
            // results are discarded because the calls only fill the caches.
            collections
                .filterIsInstance<Collection2.RecipeCollection>()
                .filter { it.type == CollectionType.RECIPE }
                .forEach { collection ->
                    recipesRepository.fetchWithDefaults(
                        collection.id, filters
                    ).first()
                }
        }

        // Второй экран
        val screen2 = async {
            collections
                .filterIsInstance<Collection2.RecipeCategoryCollection>()
                .forEach { collection ->
                    recipeCategoryRepository.loadCategoryItems(collection.id, filters).first()
                }
        }

        // Both screens load concurrently, and awaiting both ensures the normal Unit is sent only
        // after every fetch has returned.
        screen1.await()
        screen2.await()

        // Ну если все сработало быстрее таймаута
        safeJob.cancel()

        // If the timeout already fired, this is a second emission. The mediator just sets
        // warmUpFinished again and reassigns the same destination.
        trySend(Unit)
    }.asLiveData()

    val configState = liveData<Unit> {
        // Suspends until the config emits once, then signals completion a single time.
        configFeatures.observeConfig().first()
        emit(Unit)
    }

    private var warmUpFinished = false
    private var configFeaturesFinished = false

    private var authState: Boolean? = null

    private val mediatorLiveData =
        MediatorLiveData<OnboardingDestination>()

    /**
     * Values set within one second of each other collapse to the last one before they are wrapped
     * as events.
     */
    val destination: LiveData<Event<OnboardingDestination>> = mediatorLiveData
        .asFlow()
        .debounce(1000)
        .asTypedEvent()

    init {
        mediatorLiveData.addSource(
            accountRepository.getStateFlow()
                .asLiveData()
        ) { state ->
            authState = state is AccountState.AuthorizedState
            // authState is set before routing, so the null guard in routePossible stops returning
            // early after the first account state.
            routePossible()
        }

        mediatorLiveData.addSource(warmUpCache) {
            warmUpFinished = true
            routePossible()
        }

        mediatorLiveData.addSource(configState) {
            configFeaturesFinished = true
            routePossible()
        }
    }

    // Определение маршрута
    private fun routePossible() {
        if (warmUpFinished && configFeaturesFinished) {
            val currentState =
                authState ?: return // пока состояние авторизации неизвестно, маршрут не выбираем

            // For example, if the user is not authorized and the count is 1, the result is AUTH. A
            // count of 2, or any authorized state, gives MAIN.
            val isFirstLaunch = launchCount.get() == 1

            mediatorLiveData.value =
                if (!currentState && isFirstLaunch) {
                    OnboardingDestination.AUTH
                } else {
                    OnboardingDestination.MAIN
                }
        }
    }
}
