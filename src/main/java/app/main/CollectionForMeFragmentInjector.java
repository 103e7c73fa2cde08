/*
 * Declares one inject method whose target is a CollectionForMeFragment.
 */
package app.main;

import com.quarera.screens.main.CollectionForMeFragment;

public interface CollectionForMeFragmentInjector {
    void inject(CollectionForMeFragment target);
}
