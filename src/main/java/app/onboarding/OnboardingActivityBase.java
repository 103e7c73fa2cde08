/*
 * Hilt base for the onboarding activity. It lazily creates one ActivityComponentManager, injects
 * the activity once before the superclass's onCreate runs, and supplies Hilt's default ViewModel
 * factory.
 */
package app.onboarding;

import android.os.Bundle;

import com.quarera.screens.onboarding.OnboardingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class OnboardingActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one manager is created, even
        // when several threads call this at once.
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
        // The flag limits injection to once per instance. Injecting before super.onCreate means
        // members are set before the superclass's creation work runs.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingActivityInjector) generatedComponent()).inject((OnboardingActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
