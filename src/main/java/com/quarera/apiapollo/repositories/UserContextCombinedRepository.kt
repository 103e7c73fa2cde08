/*
 * Routes every device, favorite and recipe-link operation to one of two backing repositories,
 * based on whether a user is signed in. One-shot suspend operations go through run, which reads
 * the current user once and picks the remote repository for a non-null user or the local cache for
 * null. Observing operations go through runFlow, which follows the account state flow and switches
 * the inner flow whenever that state changes. No state is held here beyond the three injected
 * repositories.
 */
package com.quarera.apiapollo.repositories

import app.account.AccountRepository
import app.account.AccountState
import p.h.devices.DeviceRepository
import p.h.devices.UserDevice
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.favorites.UserFavorite
import p.h.devices.links.RecipeLink
import p.h.devices.links.RecipeLinkSource
import com.quarera.features.devices.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Every override delegates the same call, with the same arguments, to both sources. The only logic
 * is choosing which source receives the call.
 */
class UserContextCombinedRepository internal constructor(
    private val userDevicesRemoteRepository: UserDevicesRemoteRepository,
    private val userDeviceMockRepository: UserDeviceLocalCacheRepository,
    private val accountRepository: AccountRepository
) : DeviceRepository<Device>, FavoriteRepository, RecipeLinkSource {

    // Uses the remote repository when a user is signed in, the local cache otherwise.
    suspend fun <RESULT> run(
        accountRepository: AccountRepository,
        authorized: suspend () -> RESULT,
        unauthorized: suspend () -> RESULT
    ): RESULT {
        // first() suspends until the user flow emits once, then acts on that snapshot. A sign-in
        // or sign-out after this check does not redirect an operation already started. For
        // example, a null user sends addFavorites to the local cache and never to the remote
        // repository.
        return if (accountRepository.getUserFlow().first() == null) unauthorized() else authorized()
    }

    // Switches to the remote or local flow whenever the account state changes.
    fun <RESULT> runFlow(
        accountRepository: AccountRepository,
        authorized: () -> Flow<RESULT>,
        unauthorized: () -> Flow<RESULT>
    ): Flow<RESULT> {
        // flatMapLatest cancels collection of the previous inner flow when a new state arrives, so
        // only one backing source is observed at a time. Each state emission calls the chosen
        // lambda again and builds a fresh inner flow.
        return accountRepository.getStateFlow().flatMapLatest {
            // Any state other than AuthorizedState selects the local flow, not only a signed-out
            // state. This decision is separate from the null-user check in run.
            if (it is AccountState.AuthorizedState) authorized()
            else unauthorized()
        }
    }

    override fun observeAllFavorites(): Flow<List<UserFavorite>> = runFlow(
        accountRepository,
        userDevicesRemoteRepository::observeAllFavorites,
        userDeviceMockRepository::observeAllFavorites
    )

    /**
     * Lambdas are used instead of bound references where arguments such as recipeId must be
     * captured. Both forms are re-invoked on each account-state change.
     */
    override fun observeFavoritesByRecipe(recipeId: Int): Flow<List<UserFavorite>> = runFlow(
        accountRepository,
        { userDevicesRemoteRepository.observeFavoritesByRecipe(recipeId) },
        { userDeviceMockRepository.observeFavoritesByRecipe(recipeId) },
    )

    override fun observeFavoritesByRecipeAndDevice(
        recipeId: Int,
        deviceId: Int?
    ): Flow<List<UserFavorite>> = runFlow(
        accountRepository,
        { userDevicesRemoteRepository.observeFavoritesByRecipeAndDevice(recipeId, deviceId) },
        { userDeviceMockRepository.observeFavoritesByRecipeAndDevice(recipeId, deviceId) }
    )

    override suspend fun addFavorites(ids: List<Int>): Int = run(
        accountRepository,
        { userDevicesRemoteRepository.addFavorites(ids) },
        { userDeviceMockRepository.addFavorites(ids) },
    )

    override suspend fun toggleFavorite(deviceId: Int?, recipeId: Int): Boolean = run(
        accountRepository,
        { userDevicesRemoteRepository.toggleFavorite(deviceId, recipeId) },
        { userDeviceMockRepository.toggleFavorite(deviceId, recipeId) }
    )

    override suspend fun saveRecipeLink(deviceId: Int?, recipeId: Int) {
        // The value produced by run is discarded, so this override returns Unit whichever source
        // handled it.
        run(
            accountRepository,
            { userDevicesRemoteRepository.saveRecipeLink(deviceId, recipeId) },
            { userDeviceMockRepository.saveRecipeLink(deviceId, recipeId) }
        )
    }

    override fun observeRecipeLinks(): Flow<List<RecipeLink>> = runFlow(
        accountRepository,
        userDevicesRemoteRepository::observeRecipeLinks,
        userDeviceMockRepository::observeRecipeLinks
    )

    override fun observeCurrentDevice(): Flow<UserDevice<Device>?> = runFlow(
        accountRepository,
        { userDevicesRemoteRepository.observeCurrentDevice() },
        { userDeviceMockRepository.observeCurrentDevice() },
    )

    override suspend fun removeDevice(id: Int?): Boolean = run(
        accountRepository,
        { userDevicesRemoteRepository.removeDevice(id) },
        { userDeviceMockRepository.removeDevice(id) },
    )

    override suspend fun isDeviceOnline(id: Int): Boolean = run(
        accountRepository,
        { userDevicesRemoteRepository.isDeviceOnline(id) },
        { userDeviceMockRepository.isDeviceOnline(id) },
    )

    override suspend fun renameDevice(id: Int, newName: String): Boolean = run(
        accountRepository,
        { userDevicesRemoteRepository.renameDevice(id, newName) },
        { userDeviceMockRepository.renameDevice(id, newName) }
    )

    override fun observeDevices(): Flow<List<UserDevice<Device>>> = runFlow(
        accountRepository,
        userDevicesRemoteRepository::observeDevices,
        userDeviceMockRepository::observeDevices
    )

    /**
     * This goes through runFlow rather than run because it returns a Flow. As a result, the remote
     * or local updateDevice is called again each time the account state emits while the result is
     * being collected.
     */
    override fun updateDevice(
        id: Int,
        name: String,
        enabled: Boolean
    ): Flow<Boolean> = runFlow(
        accountRepository,
        { userDevicesRemoteRepository.updateDevice(id, name, enabled) },
        { userDeviceMockRepository.updateDevice(id, name, enabled) }
    )
}
