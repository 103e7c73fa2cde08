/*
 * Hilt base for the onboarding authorization activity. It lazily creates one
 * ActivityComponentManager, injects the activity once before the superclass's onCreate, and
 * returns Hilt's default ViewModel factory.
 */
package app.onboarding;

import android.os.Bundle;

import com.quarera.screens.onboarding.OnboardingAuthActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class OnboardingAuthActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field guarantees a single manager, even under
        // concurrent first calls.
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
    public void onCreate(Bundle savedInstanceState) {
        // The flag stops a second injection on the same instance. Injection happens before
        // super.onCreate so members are ready for the superclass's setup.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingAuthActivityInjector) generatedComponent()).inject((OnboardingAuthActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
