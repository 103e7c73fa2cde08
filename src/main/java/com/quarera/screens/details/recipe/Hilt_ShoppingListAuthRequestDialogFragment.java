/*
 * Base for the shopping list auth request dialog that performs Hilt injection when attached. On
 * the first onAttach, inject wraps the host context in a fragment-scoped wrapper and has the
 * lazily created component inject the subclass. getContext and the layout inflater then hand out
 * that wrapper, and ViewModels are built by Hilt's factory. The componentContext null check and
 * the injected flag limit injection to one run per instance.
 */
package com.quarera.screens.details.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.recipes.actions.ShoppingListAuthRequestInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ShoppingListAuthRequestDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Created lazily under componentManagerLock; volatile so the unlocked check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ShoppingListAuthRequestDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Passes a layout resource id on to the dialog constructor.
     */
    public Hilt_ShoppingListAuthRequestDialogFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext is required because this class's getContext returns the wrapper,
            // still null here.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((ShoppingListAuthRequestInjector) generatedComponent()).inject((ShoppingListAuthRequestDialogFragment) this);
            }
        }
    }

    /**
     * A repeat attach must come from the same activity as the stored wrapper, or the state check
     * fails.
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
     * The second null check under the lock stops two threads from each creating a manager.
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

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
