/*
 * Single-method contract for injecting dependencies into a NotesAuthRequestDialogFragment.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.NotesAuthRequestDialogFragment;

public interface NotesAuthInjector {
    void inject(NotesAuthRequestDialogFragment notesAuthRequestDialogFragment);
}
