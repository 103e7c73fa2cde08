/*
 * Gives HiltViewModelFactory the map of view model providers that a subclass builds;
 * getHiltViewModelMap only forwards to viewModelMap.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** One per SavedStateHandle: the view model providers, keyed by view model class name. */
public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> viewModelMap();

    /**
     * HiltViewModelFactory reads this map to look up a view model provider by class name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModelMap();
    }
}
