/*
 * Gives a BottomSheetDialogFragment Dagger Hilt support. The first attach wraps the host context
 * and creates the component through a lazily built FragmentComponentManager. It then calls
 * onRateUsDialog on the component, cast to RateUsDialogListener, with this as a
 * RateUsDialogFragment. injectIfNeeded is the shared step behind both onAttach overloads, and
 * componentContext and injected limit it to one run. The class declares no constructors, so only
 * the implicit no-argument one exists.
 */
package com.quarera.screens.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.rating.listeners.RateUsDialogListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RateUsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile to make the double-checked lock in generatedComponent correct under concurrent
     * reads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Null before the first attach. getContext returns this field directly, so it is null then
     * too.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands ViewModel creation for this bottom sheet to Hilt's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free check first, then a second check under componentManagerLock, so exactly one
        // manager is created.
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
            // The base getContext gives the host context. This class's override would return the
            // still-null wrapper.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                // Set before calling onRateUsDialog, so the call happens at most once per
                // instance. A subclass other than RateUsDialogFragment would throw
                // ClassCastException on the cast.
                injected = true;
                ((RateUsDialogListener) generatedComponent()).onRateUsDialog((RateUsDialogFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The base onAttach is required by Fragment and attaches the host that injectIfNeeded
        // reads.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails checkState if an earlier wrapper belongs to a different activity than the one
        // attaching now.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Gives views inflated in this sheet a context tied to the fragment, not just to the
        // activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
