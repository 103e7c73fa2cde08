/*
 * Base fragment that brings the ShoppingListFragment of this package under Hilt injection, with
 * only a no-argument constructor. Attach triggers inject, which wraps the host context and passes
 * the fragment, one time only, to the lazily created component's onShoppingListFragment method.
 * The same wrapper is returned by getContext and applied to the layout inflater.
 */
package com.quarera.screens.shoppingList;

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

import app.shopping.holders.ShoppingListFragmentListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ShoppingListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Doubles as the setup marker: inject acts only while it is null.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true, the listener call in inject is skipped.
     */
    public boolean injected = false;

    public Hilt_ShoppingListFragment() {}

    public final void inject() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The component must implement ShoppingListFragmentListener, otherwise the cast throws
            // ClassCastException.
            if (!injected) {
                injected = true;
                ((ShoppingListFragmentListener) generatedComponent()).onShoppingListFragment(((ShoppingListFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach sees a null wrapper and passes; a later attach must be to the same
        // activity.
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
        // Inflated views get a context linked to this fragment's component rather than the bare
        // host context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
        // Double-checked locking keeps one manager per fragment.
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
