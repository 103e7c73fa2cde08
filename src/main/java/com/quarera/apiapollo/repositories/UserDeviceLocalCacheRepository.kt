/*
 * Keeps a user's devices, favorites and preferred device locally, storing the lists in the Apollo
 * normalized cache and the preferred id in SharedPreferences. Every change goes through one of two
 * helpers that read a cached list, transform it and write it back with writeAndPublish, which
 * makes the cache watchers in observeDevices and observeAllFavorites emit again.
 * observeCurrentDevice combines the device stream with a conflated channel of the preferred id,
 * which removeDevice updates together with the stored preference. Cached device entries are joined
 * with full Device objects loaded from the filtered device source.
 */
package com.quarera.apiapollo.repositories

import android.content.SharedPreferences
import android.text.format.DateFormat
import p.f.a.f.j0.watchQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import p.h.t.devices.FilteredDeviceSource
import p.h.t.preferences.IntPreference
import app.graphql.model.UserFavoriteRecipe
import p.h.devices.DeviceRepository
import p.h.devices.UserDevice
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.favorites.UserFavorite
import p.h.devices.links.RecipeLink
import p.h.devices.links.RecipeLinkSource
import com.quarera.features.devices.Device
import com.quarera.graphql_whitelists.content.GetUserDevicesLocalAnonymQuery
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import com.quarera.accountprovider.account.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.util.Date

class UserDeviceLocalCacheRepository(
    private val userApiClient: ApolloClient,
    private val devicesRepository: FilteredDeviceSource,
    sharedPreferences: SharedPreferences,
) : DeviceRepository<Device>,
    FavoriteRepository,
    RecipeLinkSource {

    // 0 means that no preferred device is stored
    private val preferredDeviceSetting = IntPreference("preferred_device_anonym", sharedPreferences, 0)
    /**
     * Holds only the latest preferred id; a stored 0 becomes null, so a fresh instance starts with
     * no preferred device.
     */
    private val preferredDeviceIdChannel = ConflatedBroadcastChannel(
        preferredDeviceSetting.get().takeIf { it != 0 }
    )

    /**
     * Built with CACHE_ONLY so the watched queries read only what this class writes into the store
     * and never fetch from the network.
     */
    private val cacheApiClient: ApolloClient
    /**
     * The same query instances are used for every read, write and watch, so they all address the
     * same cached lists.
     */
    private val userDevicesQuery = GetUserDevicesLocalAnonymQuery(-1)
    private val favoritesQuery = GetUserFavoritesQuery(-1)

    init {
        cacheApiClient = userApiClient.newBuilder()
            .defaultResponseFetcher(ApolloResponseFetchers.CACHE_ONLY)
            .build()
    }

    /**
     * combine emits only after both sources have emitted, so the empty start list yields an
     * immediate null until devices arrive; the match is on the cache entry id, which is the
     * negated device id.
     */
    override fun observeCurrentDevice(): Flow<UserDevice<Device>?> = flow {
        emitAll(
            combine(
                // starts with an empty list so the preferred id is combined without waiting for the devices
                observeDevices().distinctUntilChanged().onStart { emit(emptyList()) },
                preferredDeviceIdChannel.asFlow().distinctUntilChanged()
            ) { devices, preferredId ->
                devices.firstOrNull { it.id == preferredId }
            }
        )
    }

    /**
     * Recipe links are not kept here: observing yields a single empty list and saving does
     * nothing.
     */
    override fun observeRecipeLinks(): Flow<List<RecipeLink>> = flowOf(emptyList())

    override suspend fun saveRecipeLink(recipeId: Int?, deviceId: Int) = Unit

    /**
     * Despite its name, this sets the preferred id: null is stored as 0 and sent as null, so
     * observeCurrentDevice emits null.
     */
    override suspend fun removeDevice(deviceId: Int?): Boolean {
        preferredDeviceSetting.set(deviceId ?: 0)
        preferredDeviceIdChannel.trySendBlocking(deviceId)
        return true
    }

    /**
     * Clears the preference if it equals deviceId, then drops cache entries whose id equals
     * deviceId and returns true only when that removed something.
     */
    override suspend fun isDeviceOnline(deviceId: Int): Boolean {
        if (preferredDeviceSetting.get() == deviceId) {
            removeDevice(null)
        }
        return updateUserDevicesCache(userDevicesQuery) { devices ->
            devices.filter { it.id != deviceId }
        }
    }

    /**
     * For deviceId 3 the entry gets id -3; re-adding device 3 replaces the old -3 entry and moves
     * it to the front.
     */
    override fun updateDevice(
        deviceId: Int,
        name: String,
        isPreferred: Boolean,
    ): Flow<Boolean> = flow {
        // local entries use the negated device id as their own id
        val newDevice = GetUserDevicesLocalAnonymQuery.Private_UserDevice(
            typename = "private_UserDevice",
            id = -deviceId,
            name = name,
            deviceId = deviceId,
            createdAt = DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", Date())
        )
        updateUserDevicesCache(userDevicesQuery) { userDevices ->
            listOf(newDevice) + userDevices.filter { it.id != newDevice.id }
        }
        // true is emitted before the preferred id is updated, so a collector sees success even
        // when isPreferred is set.
        emit(true)

        if (isPreferred) {
            // Stores the negated id (-3 for device 3), matching the ids that observeCurrentDevice
            // compares against.
            removeDevice(newDevice.id)
        }
    }


    /**
     * Returns true only if an entry with this id existed and its name differed, since the result
     * compares the old and new lists.
     */
    override suspend fun renameDevice(deviceId: Int, name: String): Boolean {
        return updateUserDevicesCache(userDevicesQuery) { userDevices ->
            userDevices.map { device ->
                if (device.id == deviceId) {
                    device.copy(name = name)
                } else device
            }
        }
    }

    /**
     * flatMapLatest drops the previous device load whenever the cached list changes; entries whose
     * deviceId is not returned by the device source are left out.
     */
    override fun observeDevices(): Flow<List<UserDevice<Device>>> =
        cacheApiClient
            .watchQuery(
                query = userDevicesQuery,
                transform = { privateUserDevice },
                default = { accept(emptyList()) }
            )
            .flatMapLatest { userDevices ->
                devicesRepository
                    .loadDevicesByIds(userDevices.map { it.deviceId })
                    .map { devices ->
                        val deviceMap = devices.associateBy { it.deviceId }
                        userDevices.mapNotNull { userDevice ->
                            deviceMap[userDevice.deviceId]?.let {
                                UserDevice(
                                    userDevice.id,
                                    userDevice.name,
                                    it
                                )
                            }
                        }
                    }
            }

    override fun observeFavoritesByRecipe(recipeId: Int): Flow<List<UserFavorite>> {
        return observeAllFavorites().map { list -> list.filter { it.recipeId == recipeId } }
    }

    override fun observeFavoritesByRecipeAndDevice(
        recipeId: Int,
        deviceId: Int?
    ): Flow<List<UserFavorite>> {
        // A null deviceId means favorites for the recipe on any device.
        return if (deviceId == null) {
            observeAllFavorites().map { list -> list.filter { it.recipeId == recipeId } }
        } else {
            observeAllFavorites().map { list -> list.filter { it.recipeId == recipeId && it.deviceId == deviceId } }
        }
    }

    override fun observeAllFavorites(): Flow<List<UserFavorite>> =
        cacheApiClient
            .watchQuery(
                query = favoritesQuery,
                transform = {
                    private_UserFavoriteRecipes.map { fav ->
                        val favorite = fav.fragments.userFavoriteRecipe
                        UserFavorite(favorite.id, favorite.recipe_id, favorite.device_id)
                    }
                },
                default = { accept(emptyList()) }
            )

    /**
     * Counts ids whose removal changed the cached list; for [4, 4] with 4 cached the result is 1,
     * because the second pass finds nothing to remove.
     */
    override suspend fun addFavorites(favoriteIds: List<Int>): Int {
        return favoriteIds.count { favoriteId ->
            updateFavoritesCache(favoritesQuery) { favorites ->
                favorites.filter { it.fragments.userFavoriteRecipe.id != favoriteId }
            }
        }
    }

    /**
     * The id depends only on recipeId, so toggling recipe 12 for another device replaces the
     * existing -12 entry instead of adding a second one.
     */
    override suspend fun toggleFavorite(deviceId: Int?, recipeId: Int): Boolean {
        // local entries use the negated recipe id as their own id
        val newFavorite = UserFavoriteRecipe(
            __typename = "private_UserFavoriteRecipes",
            id = -recipeId,
            recipe_id = recipeId,
            device_id = deviceId,
            created_at = DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", Date())
        )
        updateFavoritesCache(favoritesQuery) { favorites ->
            listOf(GetUserFavoritesQuery.Private_UserFavoriteRecipe(
                fragments = GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments(newFavorite)
            )) + favorites.filter { it.fragments.userFavoriteRecipe.id != newFavorite.id }
        }
        // Always true, whether or not the cached list changed.
        return true
    }


    /**
     * Used by every device mutation; the block receives the current list and returns the list to
     * store.
     */
    private fun updateUserDevicesCache(
        query: GetUserDevicesLocalAnonymQuery,
        updateEntity: (List<GetUserDevicesLocalAnonymQuery.Private_UserDevice>) -> List<GetUserDevicesLocalAnonymQuery.Private_UserDevice>
    ): Boolean {
        // Any read failure, such as nothing cached yet, is treated as an empty list, so the write
        // then stores only what the block builds from nothing.
        val entityFromCache = try {
            (userApiClient.apolloStore
                .read(query).execute() as GetUserDevicesLocalAnonymQuery.Data)
                .privateUserDevice
        } catch (e: Exception) {
            emptyList()
        }

        val updatedEntities = updateEntity(entityFromCache)

        // writeAndPublish notifies active watchers of this query, which drives observeDevices and
        // observeCurrentDevice.
        cacheApiClient.apolloStore.writeAndPublish(query,
            GetUserDevicesLocalAnonymQuery.Data(updatedEntities))
            .execute()

        // Structural list comparison: removing id 5 from [5, 7] gives true, from [7] gives false.
        return entityFromCache != updatedEntities
    }

    /**
     * Same read, transform, publish and compare steps as updateUserDevicesCache, applied to the
     * favorites list watched by observeAllFavorites.
     */
    private fun updateFavoritesCache(
        query: GetUserFavoritesQuery,
        updateEntity: (List<GetUserFavoritesQuery.Private_UserFavoriteRecipe>) -> List<GetUserFavoritesQuery.Private_UserFavoriteRecipe>
    ): Boolean {
        val entityFromCache = try {
            (userApiClient.apolloStore
                .read(query).execute() as GetUserFavoritesQuery.Data)
                .private_UserFavoriteRecipes
        } catch (e: Exception) {
            emptyList()
        }

        val updatedEntities = updateEntity(entityFromCache)

        cacheApiClient.apolloStore.writeAndPublish(query,
            GetUserFavoritesQuery.Data(updatedEntities))
            .execute()

        return entityFromCache != updatedEntities
    }

}
