/*
 * Declares one inject method whose target is a MainScreenFragment.
 */
package app.main;

import com.quarera.screens.main.MainScreenFragment;

public interface MainScreenInjector {
    void inject(MainScreenFragment target);
}
