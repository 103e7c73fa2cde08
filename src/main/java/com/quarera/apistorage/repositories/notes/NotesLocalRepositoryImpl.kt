/*
 * Maps recipe notes between the Note model and LocalNote rows through the DAO. Reads and deletes
 * pick the global or the per-device query depending on whether a device id is given. Saves flatten
 * a Note into one row.
 */
package com.quarera.apistorage.repositories.notes

import app.basket.dao.NoteDao
import app.basket.model.LocalNote
import com.quarera.notes.Note
import com.quarera.notes.NotesLocalRepository
import com.quarera.libnotes.NoteCachingReason
import java.util.Date

class NotesLocalRepositoryImpl(private val dao: NoteDao) : NotesLocalRepository {

    /**
     * A missing row yields null rather than a Note, and the stored timestamp becomes the Note's
     * date.
     */
    override suspend fun getNote(recipeId: Int, deviceId: Int?): Note? =
        when (deviceId) {
            null -> dao.getGlobalNote(recipeId)
            else -> dao.getNote(recipeId, deviceId)
        }?.let {
            Note(
                deviceId = it.deviceId,
                recipeId = it.recipeId,
                text = it.text,
                date = Date(it.timestampCreated)
            )
        }

    override suspend fun saveNote(note: Note, reason: NoteCachingReason) {
        with(note) {
            // A null device id is stored as -1 and null text as an empty string. The caching
            // reason is kept as its enum ordinal, so reordering NoteCachingReason changes what
            // stored rows mean.
            val databaseNote = LocalNote(
                deviceId ?: -1,
                recipeId,
                text ?: "",
                date.time,
                reason.ordinal
            )
            dao.insertNote(databaseNote)
        }
    }

    override suspend fun deleteNote(recipeId: Int, deviceId: Int?) {
        when (deviceId) {
            null -> dao.deleteGlobalNote(recipeId)
            else -> dao.deleteNote(recipeId, deviceId)
        }
    }
}
