/*
 * Single-method contract for injecting dependencies into an EditNotesDialogFragment.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.EditNotesDialogFragment;

public interface EditNotesInjector {
    void inject(EditNotesDialogFragment editNotesDialogFragment);
}
