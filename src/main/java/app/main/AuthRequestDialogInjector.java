/*
 * Declares one inject method whose target is an AuthRequestDialogFragment.
 */
package app.main;

import com.quarera.screens.main.AuthRequestDialogFragment;

public interface AuthRequestDialogInjector {
    void inject(AuthRequestDialogFragment target);
}
