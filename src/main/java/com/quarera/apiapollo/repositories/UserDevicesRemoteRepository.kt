/*
 * Serves a signed-in user's devices, favorite recipes and recipe history from a GraphQL backend
 * through Apollo. Reads are subscriptions that restart through flatMapLatest whenever userFlow
 * emits a different user. Writes are one-shot mutations that resolveMutation turns into a Boolean,
 * a count or Unit. The preferred device id is kept twice: in an int preference where 0 means none,
 * and in a conflated channel seeded from it. removeDevice writes both, and observeCurrentDevice
 * combines the channel with the device list.
 */
package com.quarera.apiapollo.repositories

import android.content.SharedPreferences
import app.account.AccountRepository
import p.h.t.devices.FilteredDeviceSource
import p.h.t.preferences.IntPreference
import p.h.devices.DeviceRepository
import p.h.devices.UserDevice
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.favorites.UserFavorite
import p.h.devices.links.RecipeLink
import p.h.devices.links.RecipeLinkSource
import p.f.a.f.j0.toRecipeLink
import p.f.a.f.j0.toUserFavorite
import app.graphql.operations.AddUserDeviceMutation
import app.graphql.operations.AddUserFavoriteMutation
import app.graphql.operations.AddUserHistoryRecipeMutation
import app.graphql.operations.DeleteUserDeviceMutation
import app.graphql.operations.DeleteUserFavoriteMutation
import app.graphql.operations.UpdateUserDeviceMutation
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription
import app.graphql.model.UserDevice as ApiUserDevice
import kotlinx.coroutines.flow.filterNotNull
import com.apollographql.apollo.coroutines.toFlow
import com.quarera.accountprovider.user.User
import com.quarera.features.devices.Device
import com.quarera.features.offline.ConnectivityLiveData
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import com.quarera.accountprovider.account.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.apollographql.apollo.ApolloClient
import p.f.a.f.j0.resolveMutation
import p.f.a.f.j0.checkErrorByCode
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers

internal class UserDevicesRemoteRepository(
    private val apiClient: ApolloClient,
    private val devicesRepository: FilteredDeviceSource,
    accountRepository: AccountRepository,
    sharedPreferences: SharedPreferences,
    internal val connectivityLiveData: ConnectivityLiveData
) : DeviceRepository<Device>, FavoriteRepository, RecipeLinkSource {
    /**
     * 0 is both the default and the stored form of "no preferred device", so real device ids are
     * assumed to be non-zero.
     */
    private val preferredDeviceStore = IntPreference("preferred_device", sharedPreferences, 0)
    /**
     * Seeded from storage with 0 mapped to null; the conflated channel keeps only the latest id,
     * so a new collector gets the current preference first.
     */
    internal val preferredDeviceId = ConflatedBroadcastChannel(preferredDeviceStore.get().takeIf { it != 0 })

    // Copy of the client whose subscription state changes are logged
    internal val subscriptionApiClient: ApolloClient = apiClient.newBuilder().apply {
        // Queries sent through this copy are answered from the normalized cache before going to
        // the network.
        defaultResponseFetcher(ApolloResponseFetchers.CACHE_FIRST)
    }.build().also {
        it.addOnSubscriptionManagerStateChangeListener(SubscriptionStateListener)
    }
    /**
     * filterNotNull skips signed-out emissions, and distinctUntilChanged stops an identical user
     * from restarting every flatMapLatest subscription below.
     */
    internal val userFlow: Flow<User> = accountRepository.getUserFlow().filterNotNull().distinctUntilChanged()

    /**
     * Returns true only when the response carries the updated row; the default lambda supplies
     * false for the cases resolveMutation routes there.
     */
    override suspend fun renameDevice(deviceId: Int, newName: String): Boolean =
        apiClient.resolveMutation(
            UpdateUserDeviceMutation(
                deviceId, Input.optional(newName)
            ),
            default = { accept(false) },
            onData = { it.updatePrivateUserDeviceByPk != null }
        )

    override suspend fun removeDevice(id: Int?): Boolean {
        // A null id is stored as 0, but the channel still receives the raw null, so storage and
        // channel both mean "none".
        val value = id ?: 0
        preferredDeviceStore.value = value
        // Both the in-memory value and the persisted preference are set, so a later get() and a
        // restart see the same id.
        preferredDeviceStore.writeValue(preferredDeviceStore.preferences, preferredDeviceStore.key, value)
        // Every collector of observeCurrentDevice switches to this id through flatMapLatest.
        preferredDeviceId.send(id)
        return true
    }

    override fun observeDevices(): Flow<List<UserDevice<Device>>> {
        // flatMapLatest cancels the previous user's subscription when the user changes; the
        // subscription answers again after every rename or removal.
        return userFlow.flatMapLatest { currentUser ->
            flow { UserDevicesSubscriptionFlow(this@UserDevicesRemoteRepository)(this, currentUser) }
        }
    }

    override fun observeCurrentDevice(): Flow<UserDevice<Device>?> = flow {
        // Each new preferred id cancels the previous device-list collection and starts a new one.
        // The result is null when no listed device has that id, e.g. preferred 5 with devices [3,
        // 7].
        emitAll(preferredDeviceId.asFlow().flatMapLatest { preferredId ->
            observeDevices().map { userDevices ->
                userDevices.firstOrNull { it.id == preferredId }
            }
        })
    }

    override fun updateDevice(deviceId: Int, name: String, makeCurrent: Boolean): Flow<Boolean> = flow {
        val mutation = AddUserDeviceMutation(
            deviceId, name, "", ""
        )
        // Any exception, including from removeDevice, becomes a single false emission instead of
        // failing the flow.
        val added = try {
            // 0 stands for "not added" whether it comes from the default lambda or from a missing
            // id.
            val userDeviceId: Int = apiClient.resolveMutation(
                mutation,
                default = { accept(0) },
                onData = { it.insertPrivateUserDeviceOne?.id }
            )
            if (makeCurrent) {
                // takeIf turns a 0 id into null, so removeDevice then stores 0 and the channel
                // receives null.
                removeDevice(userDeviceId.takeIf { it != 0 })
            }
            userDeviceId != 0
        } catch (e: Exception) {
            false
        }
        // The flow emits exactly one value per collection.
        emit(added)
    }

    override suspend fun isDeviceOnline(id: Int): Boolean {
        val mutation =
            DeleteUserDeviceMutation(
                id
            )
        // Compares against the raw stored int. On a match the preferred device is cleared before
        // the mutation runs, whatever the mutation later returns.
        if (id == preferredDeviceStore.get()) {
            removeDevice(null)
        }

        return apiClient.resolveMutation(
            mutation,
            default = { accept(false) },
            onData = { it.updatePrivateUserDeviceByPk != null }
        )

    }

    override fun observeFavoritesByRecipeAndDevice(
        recipeId: Int,
        deviceId: Int?
    ): Flow<List<UserFavorite>> =
        if (deviceId == null) {
            // A null deviceId matches favorites from any device.
            observeAllFavorites().map { favorites -> favorites.filter { it.recipeId == recipeId } }
        } else {
            observeAllFavorites().map { favorites -> favorites.filter { it.recipeId == recipeId && it.deviceId == deviceId } }
        }

    override fun observeFavoritesByRecipe(recipeId: Int): Flow<List<UserFavorite>> =
        observeAllFavorites().map { favorites -> favorites.filter { it.recipeId == recipeId } }

    /**
     * Null response data yields an empty list rather than skipping the emission, so collectors see
     * a cleared list.
     */
    override fun observeAllFavorites(): Flow<List<UserFavorite>> =
        userFlow.flatMapLatest { currentUser ->
            subscriptionApiClient.subscribe(
                UserFavoritesSubscription(
                    currentUser.id
                )
            ).toFlow()
                .map { response -> response.data?.privateUserFavoriteRecipes.orEmpty().map { it.toUserFavorite() } }
        }

    override suspend fun toggleFavorite(deviceId: Int?, recipeId: Int): Boolean {
        // True only when the inserted row comes back with an id; errors are first passed to the
        // converter.
        return apiClient.resolveMutation(
            AddUserFavoriteMutation(
                Input.optional(deviceId), recipeId
            ),
            onData = { it.insertOne?.id != null },
            default = { accept(false) },
            converter = { errors -> errors.checkErrorByCode("constraint-violation") }
        )
    }

    /**
     * Returns the affectedRows count from the response, or 0 when that field is absent or the
     * default applies.
     */
    override suspend fun addFavorites(recipeIds: List<Int>): Int =
        apiClient.resolveMutation(
            DeleteUserFavoriteMutation(
                Input.optional(recipeIds)
            ),
            onData = { it.deletePrivateUserFavoriteRecipes?.affectedRows ?: 0 },
            default = { accept(0) }
        )

    override fun observeRecipeLinks(): Flow<List<RecipeLink>> =
        userFlow.flatMapLatest { user ->
            subscriptionApiClient.subscribe(
                UserHistoryRecipesSubscription(
                    user.id, 200
                )
            ).toFlow()
                .map { response -> response.data?.private_UserHistoryRecipes.orEmpty().map { it.toRecipeLink() } }
        }

    /**
     * The mutation result is discarded; callers learn only whether the call threw.
     */
    override suspend fun saveRecipeLink(deviceId: Int?, recipeId: Int) {
        apiClient.resolveMutation(
            AddUserHistoryRecipeMutation(Input.optional(deviceId), recipeId),
            onData = { },
            default = { accept(Unit) },
            converter = { errors -> errors.checkErrorByCode("constraint-violation") }
        )
    }

    /**
     * Output order follows userDevices. Each entry gets the first loaded device with a matching
     * deviceId, or null when none was loaded, e.g. device_id 12 missing from devicesList. The flow
     * re-emits whenever loadDevicesByIds does.
     */
    internal fun convertUserDevices(userDevices: List<ApiUserDevice>): Flow<List<UserDevice<Device>>> {
        val deviceIds = userDevices.map { it.device_id }
        return devicesRepository.loadDevicesByIds(deviceIds)
            .map { devicesList ->
                userDevices.map { userDevice ->
                    UserDevice(userDevice.id,
                               userDevice.name,
                               devicesList.firstOrNull { it.deviceId == userDevice.device_id })
                }
            }
    }
}
