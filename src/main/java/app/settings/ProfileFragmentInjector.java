/*
 * Single-method contract for injecting dependencies into a ProfileFragment.
 */
package app.settings;

import com.quarera.screens.profile.ProfileFragment;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment profileFragment);
}
