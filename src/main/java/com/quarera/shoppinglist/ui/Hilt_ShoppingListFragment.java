/*
 * Base fragment that binds the ShoppingListFragment of this package to Hilt. Attaching runs
 * inject, which wraps the host context and passes the fragment once to the component's
 * bindFragment method; the component comes from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater both expose that wrapped context, and ViewModels default to
 * Hilt's fragment factory.
 */
package com.quarera.shoppinglist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.shoppinglist.pipeline.ShoppingListFragmentBinder;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ShoppingListFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout id to Fragment, which inflates it as the default view.
     */
    public Hilt_ShoppingListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_ShoppingListFragment() {
        super();
    }

    public final void inject() {
        if (componentContext == null) {
            // Assigned before injection, so a call to inject made during bindFragment finds the
            // work already done and returns.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                // Set first; the cast below needs the component to implement
                // ShoppingListFragmentBinder.
                injected = true;
                ((ShoppingListFragmentBinder) generatedComponent()).bindFragment(((ShoppingListFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Guards against one instance being attached to two different activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call returns the component held by the single shared manager.
        return componentManager.generatedComponent();
    }
}
