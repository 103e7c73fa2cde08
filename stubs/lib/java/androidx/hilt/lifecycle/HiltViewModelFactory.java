// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's HiltViewModelFactory, which is
// not served here. It creates a view model from the provider registered under its class name and
// leaves every other class to the delegate factory (the DI component registers none here, so the
// delegate, a SavedStateViewModelFactory, builds them).
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, ? extends Provider<? extends ViewModel>> viewModelProviders;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory,
            Map<String, ? extends Provider<? extends ViewModel>> viewModelProviders) {
        this.delegateFactory = delegateFactory;
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        return provider == null ? delegateFactory.create(modelClass) : modelClass.cast(provider.get());
    }
}
