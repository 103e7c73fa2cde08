/*
 * Wires a Fragment into Dagger Hilt. At first attach, it wraps the host context and builds the
 * component lazily through a FragmentComponentManager. It then calls onRecipeNotFoundFragment on
 * the component, cast to RecipeNotFoundFragmentListener, with this as a RecipeNotFoundFragment.
 * Both onAttach overloads use injectIfNeeded, and componentContext and injected limit it to one
 * run. getContext and onGetLayoutInflater then return or use the wrapped context.
 */
package com.quarera.screens.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.recipes.list.RecipeNotFoundFragmentListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RecipeNotFoundFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so threads that skip the lock in generatedComponent still see a fully initialized
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Turns true once the listener call has started and stays true.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes ViewModels owned by this fragment come from Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps later calls lock-free. The inner check, inside the synchronized
        // block, stops a second manager from being built.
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
            // Taken from the base class because the overridden getContext returns the null field
            // at this point.
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            if (!injected) {
                // The flag is set first, so onRecipeNotFoundFragment runs once. The cast to
                // RecipeNotFoundFragment fails with ClassCastException for any other subclass.
                injected = true;
                ((RecipeNotFoundFragmentListener) generatedComponent()).onRecipeNotFoundFragment((RecipeNotFoundFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Fragment insists that super.onAttach runs, and after it the base context is the host
        // that injectIfNeeded wraps.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach must be to the activity the existing wrapper resolves to, or checkState
        // fails.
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
        // Wrapping the inflater's context gives inflated views access to this fragment through
        // their context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public Hilt_RecipeNotFoundFragment() {
        super();
    }

    /**
     * Forwards the layout id to Fragment, which inflates it in its default onCreateView.
     */
    public Hilt_RecipeNotFoundFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
