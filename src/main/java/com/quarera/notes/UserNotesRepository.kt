package com.quarera.notes

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's notes on the server (a null deviceId is the recipe's own note). One
 * interface: the details screen knows it as NotesRepository, the note editor as
 * NotesRemoteRepository, and the DI graph hands the same implementation to both.
 */
interface UserNotesRepository {
    /** The note for the recipe and device; null while there is none. */
    fun getNote(recipeId: Int, deviceId: Int?): Flow<Note?>

    /** The recipe's notes, each paired with the name of the user's device it belongs to. */
    fun getNotes(recipeId: Int): Flow<List<Pair<Note, String>>>

    /** Saves the text as the note of the recipe and device; true when the server took it. */
    suspend fun addNote(recipeId: Int, deviceId: Int?, text: String): Boolean
}

typealias NotesRepository = UserNotesRepository

typealias NotesRemoteRepository = UserNotesRepository
