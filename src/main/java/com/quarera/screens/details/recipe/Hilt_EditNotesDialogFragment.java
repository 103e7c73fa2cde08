/*
 * Base for the edit notes dialog that performs Hilt injection when attached. On the first
 * onAttach, inject wraps the host context in a fragment-scoped wrapper and has the lazily created
 * component inject the subclass. getContext and the inflater then use that wrapper, and the
 * default ViewModel factory comes from Hilt. Injection runs once per instance because of the
 * componentContext null check and the injected flag.
 */
package com.quarera.screens.details.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.recipes.actions.EditNotesInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditNotesDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector call, so a later inject never injects this dialog twice.
     */
    public boolean injected;

    public Hilt_EditNotesDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_EditNotesDialogFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Reads the host context through super because this class's getContext returns the
            // still-null wrapper.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((EditNotesInjector) generatedComponent()).inject((EditNotesDialogFragment) this);
            }
        }
    }

    /**
     * Rejects a re-attach to a different activity than the stored wrapper's before inject runs.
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
     * Creates the manager at most once: the unlocked check skips the lock once it exists, and the
     * locked check stops a race.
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
     * Wraps the inflater so views inflated for this dialog get a context tied to it.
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
