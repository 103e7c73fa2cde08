/*
 * Turns each list of user favorites into one page of unique recipe ids and passes it to the
 * wrapped collector.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.paginate
import p.h.devices.favorites.UserFavorite
import app.ui.binding.favoritesForDevice
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteIdsCollector(
    private val collector: FlowCollector<List<Int>>,
    private val owner: FavoriteIdsFlow
) : FlowCollector<List<UserFavorite>> {
    /**
     * Filters by the owner's deviceId, keeps recipe ids in first-seen order (ids [5, 3, 5] become
     * [5, 3]), then applies the owner's pagination.
     */
    override suspend fun emit(value: List<UserFavorite>) = value
        .favoritesForDevice(deviceId = owner.filter.deviceId)
        .map(UserFavorite::recipeId)
        .let { it.distinct() }
        .paginate(pagination = owner.pagination)
        .let { collector.emit(it) }
}
