/*
 * Hilt base for AccountActivity. It lazily builds an ActivityComponentManager with double-checked
 * locking and injects the activity once from the generated component before super.onCreate runs.
 * It also supplies Hilt's default ViewModel factory.
 */
package app.account;

import android.os.Bundle;

import com.quarera.accountprovider.account.AccountActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAccountActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked null test safe, so other threads see a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /* Lazily creates the component manager and returns its component. */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }

            }
        }

        Object component = this.componentManager.generatedComponent();
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag keeps injection to one call even if onCreate runs again on the same instance.
        if (!this.injected) {
            this.injected = true;
            ((AccountActivityInjector)this.generatedComponent()).inject((AccountActivity)this);
        }

        // Injection runs first so injected fields are ready for anything super.onCreate restores.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModelProvider build Hilt-injected view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    public BaseAccountActivity() {
    }

    public BaseAccountActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
