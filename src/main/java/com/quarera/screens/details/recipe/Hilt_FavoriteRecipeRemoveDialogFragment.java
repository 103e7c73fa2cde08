/*
 * Base for the favorite-recipe remove dialog that adds Hilt injection. On the first onAttach,
 * inject stores a fragment-scoped context wrapper and has the lazily built component inject the
 * subclass. That wrapper is then returned by getContext and used by the layout inflater, and the
 * default ViewModel factory is Hilt's. The componentContext null check and the injected flag limit
 * injection to one run.
 */
package com.quarera.screens.details.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.recipes.actions.FavoriteRecipeRemoveInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FavoriteRecipeRemoveDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Created lazily under componentManagerLock; volatile makes the unlocked null check in
     * generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_FavoriteRecipeRemoveDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_FavoriteRecipeRemoveDialogFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext is needed because this class's getContext returns this wrapper,
            // still null here.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((FavoriteRecipeRemoveInjector) generatedComponent()).inject((FavoriteRecipeRemoveDialogFragment) this);
            }
        }
    }

    /**
     * Guards a repeat attach: the stored wrapper's activity must be the one passed in, or the
     * state check fails.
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
     * The second null check inside the lock keeps two threads from each creating a manager.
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

    /**
     * Wraps the inflater so views inflated here receive a context tied to this dialog.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
