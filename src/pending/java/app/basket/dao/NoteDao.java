package app.basket.dao;

import app.basket.model.LocalNote;

/**
 * A device id of -1 marks a global note, and both getters yield null when no row matches.
 */
public interface NoteDao {
    Object insertNote(LocalNote note, b0.g.c<? super b0.d> continuation);

    Object deleteNote(int recipeId, int deviceId, b0.g.c<? super b0.d> continuation);

    Object deleteGlobalNote(int recipeId, b0.g.c<? super b0.d> continuation);

    Object getGlobalNote(int recipeId, b0.g.c<? super LocalNote> continuation);

    Object getNote(int recipeId, int deviceId, b0.g.c<? super LocalNote> continuation);
}
