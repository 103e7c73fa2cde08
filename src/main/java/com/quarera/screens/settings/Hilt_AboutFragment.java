/*
 * Base fragment that connects AboutFragment to Hilt injection. On attach, inject wraps the host
 * context once and passes the instance to the component's onAboutFragment method. The component
 * comes lazily from generatedComponent, and the wrapped context backs getContext and the layout
 * inflater the fragment hands out.
 */
package com.quarera.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.settings.more.AboutFragmentListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AboutFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_AboutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_AboutFragment() {
        super();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext() gives the host context, which exists once super.onAttach has run.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The component must implement AboutFragmentListener and this must be an
            // AboutFragment, or the casts below throw ClassCastException.
            if (!injected) {
                injected = true;
                ((AboutFragmentListener) generatedComponent()).onAboutFragment(((AboutFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a second attach to a different activity; a null wrapper means this is the first
        // attach.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null before the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created without an explicit factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Built once under componentLock; later calls reuse it without locking.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
