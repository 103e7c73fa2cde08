/*
 * Serves the signed-in user's recipe notes over GraphQL through Apollo. Every read is rebuilt on
 * the current user flow, so a change of user restarts the watched queries. Notes with a null
 * device id belong to the virtual device: they are read from the full notes list and written by an
 * insert that can fall back to an update. After a successful add, the matching query is refetched
 * from the network so the watching flows pick up the new text.
 */
package com.quarera.apiapollo.repositories

import app.account.AccountRepository
import p.h.devices.DeviceRepository
import app.graphql.operations.AddUserNoteMutation
import app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation
import com.quarera.notes.Note
import com.quarera.notes.UserNotesRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.quarera.apiapollo.api.default
import p.f.a.f.j0.resolveMutation as mutate
import p.f.a.f.j0.parseTimestamp as parseDate
import p.f.a.f.j0.resolveQuery as query
import p.f.a.f.j0.toOptionalInteger
import p.f.a.f.j0.watchQuery
import com.quarera.features.devices.Device
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.graphql_whitelists.content.GetUserNoteQuery
import com.quarera.graphql_whitelists.content.GetUserNotesQuery
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class UserNotesRepositoryImpl(
    private val userApiClient: ApolloClient,
    accountRepository: AccountRepository,
    private val connectivityLiveData: ConnectivityLiveData,
    private val userContextRepository: DeviceRepository<Device>,
) : UserNotesRepository {

    /**
     * Null users are skipped and repeats of an equal user are dropped, so flatMapLatest below only
     * restarts its queries when the user actually changes.
     */
    private val userFlow = accountRepository.getUserFlow().filterNotNull().distinctUntilChanged()

    override fun getNote(recipeId: Int, deviceId: Int?): Flow<Note?> = userFlow.flatMapLatest { user ->
        // a note without a device belongs to the virtual device
        (if (deviceId == null) getNotesFlow(user.id, recipeId)
            .map { list -> list.find { it.deviceId == null } }
        else fetchNote(user.id, recipeId, deviceId))
            .default { null }
    }

    /**
     * Each emission of either the notes list or the device list rebuilds the result. A note whose
     * deviceId matches no observed device gets a null name and is removed.
     */
    override fun getNotes(recipeId: Int): Flow<List<Pair<Note, String>>> = userFlow.flatMapLatest { user ->
        getNotesFlow(user.id, recipeId).flatMapLatest { notes ->
            userContextRepository.observeDevices().map { devices ->
                // pair every note with the name of its device and drop notes without a known device
                notes.map { note ->
                    Pair(note, devices.find { it.device.deviceId == note.deviceId }?.name)
                }.filter { it.second != null } as List<Pair<Note, String>>
            }
        }
    }

    /**
     * A null deviceId takes the virtual-device path. Any other id is inserted with that device id,
     * and only a non-null inserted row counts as success.
     */
    override suspend fun addNote(recipeId: Int, deviceId: Int?, text: String): Boolean {
        return if (deviceId == null) {
            addNoteForVirtualDevice(recipeId, text)
        } else {
            userApiClient.mutate(
                AddUserNoteMutation(
                    recipeId,
                    deviceId.toOptionalInteger(),
                    Input.optional(text)
                ),
                { accept(false) },
                { false }
            ) { it.insertPrivateUserNoteOne != null }
        }.apply {
            // apply hands back the same Boolean unchanged, and the cache refresh runs only when
            // the write succeeded.
            if (this) {
                updateNoteCache(recipeId, deviceId)
            }
        }
    }

    /**
     * Sends the insert with the device id absent. Its result decides whether the update mutation
     * is also sent.
     */
    private suspend fun addNoteForVirtualDevice(recipeId: Int, text: String): Boolean {
        return userApiClient.mutate(
            AddUserNoteMutation(
                recipeId,
                Input.absent(),
                Input.optional(text)
            ),
            { accept(false) },
            { false }
        ) { it.insertPrivateUserNoteOne != null }.run {
            when (this) {
                // Runs only when the insert reported false. The update counts as successful only
                // if its returning list is non-empty.
                false -> userApiClient.mutate(
                    UpdateUserNoteForVirtualDeviceMutation(
                        recipeId,
                        Input.optional(text)
                    ),
                    { accept(false) }
                ) { !it.updatePrivateUserNote?.returning.isNullOrEmpty() }

                else -> this
            }
        }
    }

    private suspend fun updateNoteCache(recipeId: Int, deviceId: Int?) {
        // Reads the current user once. If the flow ends without a user, it returns without
        // refetching.
        val userId = userFlow.firstOrNull()?.id ?: return
        // refetch from the network so the cached notes get updated
        val networkClient = userApiClient
            .newBuilder()
            .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .build()
        // Refetches the same query that getNote watches for this deviceId: the full list for the
        // virtual device, the single-note query otherwise.
        if (deviceId == null) {
            networkClient.query(GetUserNotesQuery(userId, recipeId), { }, { accept(Unit) }).firstOrNull()
        } else {
            networkClient.query(
                GetUserNoteQuery(userId, recipeId, deviceId.toOptionalInteger()),
                { },
                { accept(Unit) }
            ).firstOrNull()
        }
    }

    private fun fetchNote(userId: Int, recipeId: Int, deviceId: Int): Flow<Note?> {
        return userApiClient.watchQuery(
            GetUserNoteQuery(
                userId,
                recipeId,
                deviceId.toOptionalInteger()
            ),
            {
                // Only the first returned note is used. A null text becomes an empty string, and
                // modifiedAt goes through parseDate.
                private_UserNote.firstOrNull()?.fragments?.userNote?.let { note ->
                    Note(note.deviceId, note.recipeId, note.text ?: "", parseDate(note.modifiedAt))
                }
            },
            { accept(null) },
            connectivityLiveData
        )
    }

    private fun getNotesFlow(userId: Int, recipeId: Int): Flow<List<Note>> {
        return userApiClient
            .watchQuery(
                GetUserNotesQuery(userId, recipeId),
                {
                    // A missing list becomes empty and null entries are dropped, so a response
                    // with no notes yields an empty list rather than null.
                    privateUserNotes.orEmpty().filterNotNull().map {
                        Note(it.deviceId, it.recipeId, it.text ?: "", parseDate(it.modifiedAt))
                    }
                },
                { accept(emptyList<Note>()) },
                connectivityLiveData
            )
            // log the error and end the flow
            .catch { Timber.e(it) }
    }
}
