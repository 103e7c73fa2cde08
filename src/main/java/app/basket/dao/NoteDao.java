/*
 * Declares coroutine-style access to stored notes, keyed by recipe id and device id: every method
 * returns Object and completes through its Kotlin continuation, and the get methods deliver a
 * LocalNote.
 */
package app.basket.dao;

import app.basket.model.LocalNote;

public interface NoteDao {
    Object insertNote(LocalNote note, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteNote(int recipeId, int deviceId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteGlobalNote(int recipeId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getGlobalNote(int recipeId, kotlin.coroutines.Continuation<? super LocalNote> continuation);

    Object getNote(int recipeId, int deviceId, kotlin.coroutines.Continuation<? super LocalNote> continuation);
}
