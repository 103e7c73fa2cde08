/*
 * Hilt base for AuthenticationService. It lazily builds a ServiceComponentManager with
 * double-checked locking on componentLock and injects the service once, before super.onCreate
 * runs.
 */
package app.account;

import android.app.Service;

import com.quarera.accountprovider.account.AuthenticationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAuthenticationService extends Service implements GeneratedComponentManager {
    /**
     * volatile is needed for the unlocked first null check to see a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /* Lazily creates the component manager and returns its component. */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }

            }
        }

        Object component = this.componentManager.generatedComponent();
        return component;
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single call per instance.
        if (!this.injected) {
            this.injected = true;
            ((AuthenticationServiceInjector)this.generatedComponent()).inject((AuthenticationService)this);
        }

        super.onCreate();
    }

    public BaseAuthenticationService() {
        // The lock exists before any call to generatedComponent can happen.
        this.componentLock = new Object();
        this.injected = false;
    }
}
