/*
 * Filters each emitted favorites list down to entries that match both the outer flow's recipe id
 * and its device id. It emits the filtered list downstream, even when it is empty.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.favorites.UserFavorite
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesForRecipeAndDeviceCollector(
  private val collector: FlowCollector<List<UserFavorite>>,
  private val outer: FavoritesForRecipeAndDeviceFlow
) : FlowCollector<List<UserFavorite>> {

  override suspend fun emit(value: List<UserFavorite>) {
    val filtered = mutableListOf<UserFavorite>()
    for (favorite in value) {
      // With a null outer deviceId, a favorite matches only if its own deviceId is also null.
      if (favorite.recipeId == outer.recipeId && favorite.deviceId == outer.deviceId) {
        filtered += favorite
      }
    }
    collector.emit(filtered)
  }
}
