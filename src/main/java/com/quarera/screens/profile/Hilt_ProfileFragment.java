/*
 * Provides Dagger Hilt wiring for a plain Fragment. On first attach, it wraps the host context,
 * creates the fragment component through a lazily built FragmentComponentManager and hands the
 * concrete ProfileFragment to ProfileFragmentInjector.inject. Both onAttach overloads go through
 * injectIfNeeded, and the componentContext and injected fields keep the work to one run.
 * getContext and onGetLayoutInflater expose the wrapped context afterwards.
 */
package com.quarera.screens.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.settings.ProfileFragmentInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the lock-free first read in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Becomes true just before injection and is never reset here.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this owner through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The fast path returns without locking once the manager exists,
        // and the locked recheck prevents two managers being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext() is read because this class's getContext override returns the
            // still-null wrapper.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((ProfileFragmentInjector) generatedComponent()).inject((ProfileFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity fails this check, because its old wrapper
        // points at the previous one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload only injects. The activity-match check lives in the Activity
        // overload.
        injectIfNeeded();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The fresh inflater's context is a FragmentContextWrapper, so inflated views can reach
        // this fragment's bindings.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public Hilt_ProfileFragment() {
        super();
    }

    public Hilt_ProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
