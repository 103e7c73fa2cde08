/*
 * Declares one inject method whose target is a CollectionsFragment.
 */
package app.main;

import com.quarera.screens.main.CollectionsFragment;

public interface CollectionsFragmentInjector {
    void inject(CollectionsFragment target);
}
