package com.quarera.apiapollo.repositories

import app.api.content.mapping.extensions.paginate
import p.h.devices.favorites.UserFavorite
import app.core.ui.binding.favoritesForDevice
import b0.e.f
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteIdsCollector(
    private val collector: FlowCollector<List<Int>>,
    private val owner: FavoriteIdsFlow
) : FlowCollector<List<UserFavorite>> {
    /**
     * Keeps only favourites for the filter's device and takes their recipe ids. The ids pass
     * through f.i before the page from owner.pagination is cut.
     */
    override suspend fun emit(value: List<UserFavorite>) = value
        .favoritesForDevice(deviceId = owner.filter.deviceId)
        .map(UserFavorite::recipeId)
        .let { f.i(it) }
        .paginate(pagination = owner.pagination)
        .let { collector.emit(it) }
}
