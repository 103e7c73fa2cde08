/*
 * Declares one inject method whose target is a CategoriesFragment.
 */
package app.main;

import com.quarera.screens.main.CategoriesFragment;

public interface CategoriesFragmentInjector {
    void inject(CategoriesFragment target);
}
