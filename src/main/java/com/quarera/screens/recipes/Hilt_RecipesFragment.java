/*
 * Connects a Fragment to Dagger Hilt. The first attach wraps the host context, creates the
 * component through a lazily built FragmentComponentManager and calls onRecipesFragment on it,
 * cast to RecipesFragmentListener, with this as a RecipesFragment. Both onAttach overloads run
 * injectIfNeeded, and componentContext and injected keep that call to one per instance. getContext
 * then returns the wrapper, and onGetLayoutInflater passes a fragment-bound context to inflated
 * views.
 */
package com.quarera.screens.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.recipes.list.RecipesFragmentListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RecipesFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, which the double-checked lock in generatedComponent relies on for safe
     * publication.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Null until attach, which is also what getContext returns before then.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's default factory handles ViewModels requested with this fragment as owner.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // A cheap unlocked test, then a recheck under componentManagerLock, so that racing threads
        // share one manager.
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
            // The host context from the base class. Calling the override here would return null.
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            if (!injected) {
                // Flag set before the listener call, so onRecipesFragment is not repeated. A
                // subclass other than RecipesFragment would throw ClassCastException on the cast.
                injected = true;
                ((RecipesFragmentListener) generatedComponent()).onRecipesFragment((RecipesFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs the required base onAttach first, which also makes super.getContext() return the
        // host.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if an existing wrapper resolves to an activity other than the one now attaching.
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
        // Returns an inflater whose context is bound to this fragment, for the views it inflates.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public Hilt_RecipesFragment() {
        super();
    }

    /**
     * The layout id is handed to Fragment, whose default onCreateView inflates it.
     */
    public Hilt_RecipesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
