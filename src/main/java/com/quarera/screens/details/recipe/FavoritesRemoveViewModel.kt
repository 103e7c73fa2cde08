/*
 * Builds a one-shot LiveData that waits for the recipe's favourites, passes their ids to the
 * repository's addFavorites, then emits Unit.
 */
package com.quarera.screens.details.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import p.h.devices.favorites.FavoriteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@HiltViewModel
class FavoritesRemoveViewModel @Inject constructor(

    private val userFavoritesRepository: FavoriteRepository

) : ViewModel() {

    fun removeFavorites(recipeId: Int): LiveData<Unit> = liveData {

        // Suspends until a non-empty list arrives, so a recipe with no favourites never emits;
        // first() then cancels the upstream flow.
        val localFavoritesIds = userFavoritesRepository.observeFavoritesByRecipe(recipeId)
            .filter { it.isNotEmpty() }
            .first().map { it.id }

        val result = userFavoritesRepository.addFavorites(localFavoritesIds)
        emit(Unit)
    }

}
