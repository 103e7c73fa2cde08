/*
 * Single-method contract for injecting dependencies into a LogoutDialogFragment.
 */
package app.settings;

import com.quarera.screens.profile.LogoutDialogFragment;

public interface LogoutDialogFragmentInjector {
    void inject(LogoutDialogFragment logoutDialogFragment);
}
