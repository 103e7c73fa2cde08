/*
 * Base fragment that wires RecipesSearchFragment into Hilt injection. Attaching runs inject, which
 * wraps the host context, lazily builds the component through generatedComponent and passes this
 * instance to its onSearchFragment method. getContext and onGetLayoutInflater then expose that
 * wrapped context.
 */
package com.quarera.screens.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.search.SearchFragmentListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecipesSearchFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RecipesSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_RecipesSearchFragment() {
        super();
    }

    /**
     * Needs the base context from super.getContext() after attach; the cast below requires this to
     * be a RecipesSearchFragment.
     */
    public final void inject() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((SearchFragmentListener) generatedComponent()).onSearchFragment(((RecipesSearchFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach or on a reattach to the same activity; a different activity
        // fails, since the stored wrapper still holds the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may reach inject; once componentContext is set, later calls do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
