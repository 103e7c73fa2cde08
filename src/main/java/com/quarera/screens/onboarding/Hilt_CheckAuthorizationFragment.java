/*
 * Connects a Fragment to Dagger Hilt. On attach, it wraps the host context in a fragment-bound
 * wrapper, builds the fragment component on demand and passes the concrete
 * CheckAuthorizationFragment to CheckAuthorizationFragmentInjector.inject. Both onAttach overloads
 * lead to injectIfNeeded, which uses the componentContext and injected fields to do this work once
 * per instance. getContext and onGetLayoutInflater then hand that wrapped context to callers and
 * to inflated views.
 */
package com.quarera.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.onboarding.CheckAuthorizationFragmentInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CheckAuthorizationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so that the double-checked lock in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, so ViewModels requested with this fragment as owner can be built with
        // their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the monitor once the manager exists. The test inside the lock
        // stops two racing threads from each creating one.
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
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            // The separate flag keeps injection to a single run even if componentContext is later
            // set back to null.
            if (!injected) {
                injected = true;
                ((CheckAuthorizationFragmentInjector) generatedComponent()).inject((CheckAuthorizationFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The Fragment base class requires its onAttach to run. After it, super.getContext() in
        // injectIfNeeded returns the host context.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On a repeat attach, the earlier wrapper must resolve to the same activity. Otherwise
        // checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Wraps the base inflater's context, so views inflated through it see a context bound to
        // this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public Hilt_CheckAuthorizationFragment() {
        super();
    }

    /**
     * contentLayoutId is handed to the Fragment base class, which inflates that layout in its
     * default onCreateView.
     */
    public Hilt_CheckAuthorizationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
