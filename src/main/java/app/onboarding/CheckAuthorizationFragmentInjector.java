/*
 * Single-method contract for injecting dependencies into a CheckAuthorizationFragment.
 */
package app.onboarding;

import com.quarera.screens.onboarding.CheckAuthorizationFragment;

public interface CheckAuthorizationFragmentInjector {
    void inject(CheckAuthorizationFragment checkAuthorizationFragment);
}
