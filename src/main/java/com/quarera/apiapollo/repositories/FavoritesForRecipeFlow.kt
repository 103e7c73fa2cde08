/*
 * Wraps a favorites flow so each collect passes the source through a FavoritesForRecipeCollector.
 * Every emitted list is filtered by this instance's recipeId, keeping source order.
 */
package com.quarera.apiapollo.repositories

import p.h.devices.favorites.UserFavorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesForRecipeFlow(
  private val source: Flow<List<UserFavorite>>,
  val recipeId: Int
) : Flow<List<UserFavorite>> {

  override suspend fun collect(collector: FlowCollector<List<UserFavorite>>) {
    source.collect(
      FavoritesForRecipeCollector(
        collector = collector,
        outer = this
      )
    )
  }
}
