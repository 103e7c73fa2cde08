/*
 * Declares the injection entry point the base activity calls to fill a main navigation activity's
 * dependencies.
 */
package p.h.ui.base;

import com.quarera.screens.MainNavigationActivity;

public interface MainNavigationInjector {

    public void injectActivity(MainNavigationActivity mainNavigationActivity);
}
