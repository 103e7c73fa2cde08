/*
 * Single-method contract for injecting dependencies into a ShareMenuBottomSheetFragment.
 */
package app.navigation.recipes.actions;

import com.quarera.screens.details.recipe.ShareMenuBottomSheetFragment;

public interface ShareMenuInjector {
    void inject(ShareMenuBottomSheetFragment shareMenuBottomSheetFragment);
}
