/*
 * Wraps a favorites flow so that each collect routes the source through a
 * FavoritesForRecipeAndDeviceCollector. That collector reads recipeId and deviceId from this
 * instance to filter every list.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.favorites.UserFavorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesForRecipeAndDeviceFlow(
  private val source: Flow<List<UserFavorite>>,
  val recipeId: Int,
  val deviceId: Int?
) : Flow<List<UserFavorite>> {

  /**
   * Source order is kept within each filtered list.
   */
  override suspend fun collect(collector: FlowCollector<List<UserFavorite>>) {
    source.collect(
      FavoritesForRecipeAndDeviceCollector(
        collector = collector,
        outer = this
      )
    )
  }
}
