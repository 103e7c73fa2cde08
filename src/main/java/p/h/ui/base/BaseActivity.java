/*
 * Base activity that wires a Hilt activity component into the instance: the component manager is
 * created on first use, and onCreate injects dependencies once before normal creation continues.
 */
package p.h.ui.base;

import android.os.Bundle;

import com.quarera.screens.MainNavigationActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a manager only after it
     * is fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set on the first onCreate so injection runs at most once per instance.
     */
    public boolean injected;

    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseActivity(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands ViewModel creation to Hilt's activity factory so ViewModels from the default
        // provider get their injected constructors.
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so injected fields are set before base-class
        // creation, such as fragment restoration, runs.
        if (!this.injected) {
            this.injected = true;
            ((MainNavigationInjector) generatedComponent()).injectActivity((MainNavigationActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
