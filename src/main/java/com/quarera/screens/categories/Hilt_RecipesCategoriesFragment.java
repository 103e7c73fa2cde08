/*
 * Base for the recipes categories fragment that performs Hilt injection when attached. The first
 * onAttach calls inject, which wraps the host context and has the lazily built component inject
 * the subclass. getContext and the layout inflater then hand out that wrapper, and ViewModels come
 * from Hilt's factory. The componentContext null check and the injected flag keep injection to one
 * run per instance.
 */
package com.quarera.screens.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import p.h.ui.categories.CategoryFragmentListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RecipesCategoriesFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Built on first use by generatedComponent; volatile so a thread reading it outside the lock
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_RecipesCategoriesFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_RecipesCategoriesFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // is still null at this point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((CategoryFragmentListener) generatedComponent()).injectFragment((RecipesCategoriesFragment) this);
            }
        }
    }

    /**
     * A repeat attach must come from the same activity as the stored wrapper; otherwise the state
     * check fails before inject runs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * Double-checked locking: the second null check under the lock stops two threads from each
     * creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns null before the first attach, since the wrapper is only set in inject.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
