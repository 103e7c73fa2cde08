/*
 * Adds Dagger Hilt injection to a DialogFragment. The first attach wraps the host context, lazily
 * creates a FragmentComponentManager and gives the concrete LogoutDialogFragment to
 * LogoutDialogFragmentInjector.inject. Both attach paths share injectIfNeeded, guarded by
 * componentContext and injected. The wrapped context is what getContext returns and what layouts
 * inflated by this dialog receive.
 */
package com.quarera.screens.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.settings.LogoutDialogFragmentInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LogoutDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so a manager written under the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set once in injectIfNeeded. Until then getContext yields null.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only one thread can reach this assignment, because the null check is
                    // repeated while holding componentManagerLock.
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
            // The base class's own context, the host before wrapping. This override's getContext
            // would still return null at this point.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                // Set before inject runs, so injection is never re-entered for this instance. The
                // cast to LogoutDialogFragment throws ClassCastException for any other subclass.
                injected = true;
                ((LogoutDialogFragmentInjector) generatedComponent()).inject((LogoutDialogFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Calling super first meets the Fragment requirement and attaches the host that
        // injectIfNeeded reads.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity than the one the existing wrapper
        // resolves to.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context tied to this dialog rather than
        // only to the activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public Hilt_LogoutDialogFragment() {
        super();
    }

    /**
     * Passes the layout id to the DialogFragment base, which inflates it when no onCreateView
     * override supplies a view.
     */
    public Hilt_LogoutDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
