package com.quarera.notes

import com.quarera.libnotes.NoteCachingReason

/**
 * Notes kept on the device until the server has them (a null deviceId is the recipe's own note).
 */
interface NotesLocalRepository {
    suspend fun getNote(recipeId: Int, deviceId: Int?): Note?

    suspend fun saveNote(note: Note, reason: NoteCachingReason)

    suspend fun deleteNote(recipeId: Int, deviceId: Int?)
}
