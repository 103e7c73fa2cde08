/*
 * Keeps only the favorites whose recipeId equals the outer flow's recipe id, and emits that list
 * downstream for every upstream emission.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.favorites.UserFavorite
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesForRecipeCollector(
  private val collector: FlowCollector<List<UserFavorite>>,
  private val outer: FavoritesForRecipeFlow
) : FlowCollector<List<UserFavorite>> {

  override suspend fun emit(value: List<UserFavorite>) {
    val filtered = mutableListOf<UserFavorite>()
    for (favorite in value) {
      if (favorite.recipeId == outer.recipeId) {
        filtered += favorite
      }
    }
    // An emission with no match still produces an empty list rather than being skipped.
    collector.emit(filtered)
  }
}
