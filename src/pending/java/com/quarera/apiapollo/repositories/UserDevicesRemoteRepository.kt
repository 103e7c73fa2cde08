package com.quarera.apiapollo.repositories

import android.content.SharedPreferences
import app.account.AccountRepository
import p.h.t.devices.FilteredDeviceSource
import p.h.t.preferences.IntPreference
import p.h.devices.DeviceRepository
import app.core.devices.UserDevice
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.favorites.UserFavorite
import p.h.devices.links.RecipeLink
import p.h.devices.links.RecipeLinkSource
import app.core.graphql.mappers.toRecipeLink
import app.core.graphql.mappers.toUserFavorite
import app.graphql.operations.AddUserDeviceMutation
import app.graphql.operations.AddUserFavoriteMutation
import app.graphql.operations.AddUserHistoryRecipeMutation
import app.graphql.operations.DeleteUserDeviceMutation
import app.graphql.operations.DeleteUserFavoriteMutation
import app.graphql.operations.UpdateUserDeviceMutation
import app.core.graphql.operations.UserDevicesQuery
import app.core.graphql.operations.UserFavoritesSubscription
import app.core.graphql.operations.UserHistoryRecipesSubscription
import app.core.model.UserDeviceRecord
import c0.a.e2.j
import com.apollographql.apollo.coroutines.toFlow
import com.quarera.accountprovider.user.User
import com.quarera.features.devices.Device
import com.quarera.features.offline.ConnectivityLiveData
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import p.a.a.a.u.t
import app.api.extensions.i

internal class UserDevicesRemoteRepository(
    private val apiClient: p.a.a.b,
    private val devicesRepository: FilteredDeviceSource,
    accountRepository: AccountRepository,
    sharedPreferences: SharedPreferences,
    private val connectivityLiveData: ConnectivityLiveData
) : DeviceRepository<Device>, FavoriteRepository, RecipeLinkSource {
    /**
     * A stored 0 means no preferred device, so a real device id of 0 cannot be kept as preferred.
     */
    private val preferredDeviceStore = IntPreference("preferred_device", sharedPreferences, 0)
    /**
     * Starts with the persisted choice, with 0 turned into null. The conflated channel hands each
     * new collector only the latest id.
     */
    private val preferredDeviceId = ConflatedBroadcastChannel(preferredDeviceStore.get().takeIf { it != 0 })

    // Copy of the client whose subscription state changes are logged
    private val subscriptionApiClient: p.a.a.b = apiClient.a().apply {
        b(p.a.a.j.a.c)
    }.a().also {
        t.a(SubscriptionStateListener, "onStateChangeListener is null")
        it.p_3.b(SubscriptionStateListener)
    }
    /**
     * distinctUntilChanged stops a repeated emission of the same user from restarting every
     * per-user query and subscription.
     */
    private val userFlow: Flow<User> = j(accountRepository.observeUser()).distinctUntilChanged()

    override suspend fun renameUserDevice(deviceId: Int, newName: String): Boolean =
        i.N(
            apiClient,
            UpdateUserDeviceMutation(
                deviceId, p.a.a.a.j.b(newName)
            ),
            onFailure = { respond(false) },
            transform = { update__private_user_device?.privateUserDevices?.firstOrNull()?.deviceId != null }
        )

    /**
     * Always returns true; null is persisted as 0.
     */
    override suspend fun setPreferredUserDevice(id: Int?): Boolean {
        val value = id ?: 0
        preferredDeviceStore.cachedValue = value
        // The cache and the preferences are written before broadcasting, so a collector woken by
        // send already sees the stored value.
        preferredDeviceStore.write(preferredDeviceStore.preferences, preferredDeviceStore.key, value)
        preferredDeviceId.send(id)
        return true
    }

    override fun getUserDevices(): Flow<List<UserDevice<Device>>> {
        // flatMapLatest cancels the previous user's query when the user changes.
        return userFlow.flatMapLatest { currentUser ->
            apiClient.query(UserDevicesQuery(currentUser.id))
                .toFlow()
                .map { response ->
                    response.data?.privateUserDevices.orEmpty().map {
                        UserDeviceRecord(id = it.id, deviceId = it.deviceId, name = it.name, createdAt = it.createdAt)
                    }
                }
                .flatMapLatest {
                    convertUserDevices(it)
                }
        }
    }

    /**
     * Each new preferred id restarts the device query. The flow emits null when that id is not
     * among the user's devices.
     */
    override fun getPreferredUserDevice(): Flow<UserDevice<Device>?> = flow {
        emitAll(preferredDeviceId.asFlow().flatMapLatest { preferredId ->
            getUserDevices().map { userDevices ->
                userDevices.firstOrNull { it.id == preferredId }
            }
        })
    }

    override fun addUserDevice(deviceId: Int, name: String, makeCurrent: Boolean): Flow<Boolean> = flow {
        val mutation = AddUserDeviceMutation(
            deviceId, name, "", ""
        )
        try {
            val userDeviceId: Int = i.N(
                apiClient,
                mutation,
                onFailure = { respond(0) },
                transform = { insert__private_user_device_one?.id }
            )
            // A failure result of 0 still reaches this point; the takeIf below turns it into null
            // instead of storing 0.
            emit(true)
            if (makeCurrent) {
                setPreferredUserDevice(userDeviceId.takeIf { it != 0 })
            }
        } catch (e: Exception) {
            emit(false)
        }
    }

    override suspend fun removeUserDevice(id: Int): Boolean {
        val mutation =
            DeleteUserDeviceMutation(
                id
            )
        // The preference is cleared before the delete request, so it stays cleared even when the
        // delete fails.
        if (id == preferredDeviceStore.get()) {
            setPreferredUserDevice(null)
        }

        return i.N(
            apiClient,
            mutation,
            onFailure = { respond(false) },
            transform = { delete__private_user_device?.privateUserDevices?.isNotEmpty() ?: false }
        )

    }

    /**
     * A null deviceId matches favorites for any device.
     */
    override fun getFavoritesForRecipe(
        recipeId: Int,
        deviceId: Int?
    ): Flow<List<UserFavorite>> =
        if (deviceId == null) {
            getFavorites().map { favorites -> favorites.filter { it.recipe.id == recipeId } }
        } else {
            getFavorites().map { favorites -> favorites.filter { it.recipe.id == recipeId && it.deviceId == deviceId } }
        }

    override fun observeFavoritesByRecipe(recipeId: Int): Flow<List<UserFavorite>> =
        getFavorites().map { favorites -> favorites.filter { it.recipe.id == recipeId } }

    override fun getFavorites(): Flow<List<UserFavorite>> =
        userFlow.flatMapLatest { currentUser ->
            subscriptionApiClient.subscribe(
                UserFavoritesSubscription(
                    currentUser.id
                )
            ).toFlow()
                .map { response -> response.data?.privateUserFavoriteRecipes.orEmpty().map { it.toUserFavorite() } }
        }

    override suspend fun addToFavorites(deviceId: Int?, recipeId: Int): Boolean {
        return i.N(
            apiClient,
            AddUserFavoriteMutation(
                p.a.a.a.j.b(deviceId), recipeId
            ),
            transform = { insert?.id != null },
            onFailure = { respond(false) },
            isHandledError = { errors -> i.e(errors, "constraint-violation") }
        )
    }

    /**
     * Returns the number of deleted rows, or 0 on failure or when the response has no rows.
     */
    override suspend fun removeFavorites(recipeIds: List<Int>): Int =
        i.N(
            apiClient,
            DeleteUserFavoriteMutation(
                p.a.a.a.j.b(recipeIds)
            ),
            transform = { delete?.returning?.size ?: 0 },
            onFailure = { respond(0) }
        )

    override fun getRecipeHistory(): Flow<List<RecipeLink>> =
        userFlow.flatMapLatest { user ->
            subscriptionApiClient.subscribe(
                UserHistoryRecipesSubscription(
                    user.id
                )
            ).toFlow()
                .map { response -> response.data?.privateUserHistoryRecipes.orEmpty().map { it.toRecipeLink() } }
        }

    override suspend fun addToHistory(deviceId: Int?, recipeId: Int) {
        i.N(
            apiClient,
            AddUserHistoryRecipeMutation(p.a.a.a.j.b(deviceId), recipeId),
            transform = { },
            onFailure = { respond(Unit) },
            isHandledError = { errors -> i.e(errors, "constraint-violation") }
        )
    }

    /**
     * A device id with no match in devicesList yields a UserDevice whose device is null. With
     * duplicate ids, the first match wins.
     */
    private fun convertUserDevices(userDevices: List<UserDeviceRecord>): Flow<List<UserDevice<Device>>> {
        val deviceIds = userDevices.map { it.deviceId }
        return devicesRepository.getDevices(deviceIds)
            .map { devicesList ->
                userDevices.map { userDevice ->
                    UserDevice(id = userDevice.id,
                               name = userDevice.name,
                               createdAt = userDevice.createdAt,
                               device = devicesList.firstOrNull { it.id == userDevice.deviceId })
                }
            }
    }
}
