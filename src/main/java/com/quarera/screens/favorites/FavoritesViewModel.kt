/*
 * Toggles the favorite flag of one recipe the first time the account becomes authorized, and
 * signals completion through refreshTrigger. The filtered account flow is a mediator source whose
 * observer calls the one-shot refresh lambda. That lambda adds a liveData source that calls
 * toggleFavorite and then pushes Unit into refreshTrigger. Both sources only run while
 * refreshTrigger has an active observer.
 */
package com.quarera.screens.favorites

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.account.AccountRepository
import app.account.AccountState
import p.h.devices.favorites.FavoriteRepository
import com.quarera.features.recipes.RecipeDescriptionContext
import kotlinx.coroutines.flow.filter

class FavoritesViewModel(
  private val favoritesRepository: FavoriteRepository,
  private val accountRepository: AccountRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Both saved-state keys must be present; each !! throws during construction when its key is
   * missing.
   */
  private val recipeDescriptionContext: RecipeDescriptionContext = savedStateHandle["recipeDescriptionContext"]!!
  private val recipeId: Int = savedStateHandle["recipeId"]!!

  internal val refreshTrigger = MediatorLiveData<Unit>()

  init {
    var refreshed = false
    // Runs at most once, on the first authorized account state.
    val refresh = {
      if (!refreshed) {
        refreshed = true
        refreshTrigger.addSource(liveData {
          favoritesRepository.toggleFavorite(recipeDescriptionContext.vendorId, recipeId)
          emit(Unit)
        }, refreshTrigger::setValue)
      }
      Unit
    }


    refreshTrigger.addSource(
      accountRepository.stateFlow.filter { it is AccountState.AuthorizedState }.asLiveData(),
      FavoritesObserver(refresh)
    )
  }
}
