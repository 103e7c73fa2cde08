/*
 * Base for the notes auth request dialog that performs Hilt injection when attached. The first
 * onAttach calls inject, which wraps the host context and asks the lazily created component to
 * inject the subclass; later calls do nothing because componentContext is set. getContext and the
 * inflater then hand out that wrapper, and ViewModels are built by Hilt's factory.
 */
package com.quarera.screens.details.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.recipes.actions.NotesAuthInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotesAuthRequestDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector call so a later inject never injects twice.
     */
    public boolean injected;

    public Hilt_NotesAuthRequestDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_NotesAuthRequestDialogFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Taken from super because this class's getContext returns the wrapper, which is still
            // null at this point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((NotesAuthInjector) generatedComponent()).inject((NotesAuthRequestDialogFragment) this);
            }
        }
    }

    /**
     * A re-attach is accepted only with the same activity as the stored wrapper; otherwise the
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
     * Double-checked locking creates one manager per instance and skips the lock once it exists.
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
     * Null before the first attach.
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
