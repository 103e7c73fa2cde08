/*
 * Attaches Dagger Hilt support to a Fragment. On first attach, it wraps the host context and
 * lazily builds a FragmentComponentManager. It then casts the component to NegativeRatingListener
 * and calls onNegativeRating with this as a NegativeRatingFragment. Both onAttach overloads go
 * through injectIfNeeded, where componentContext and injected keep that call to one per instance.
 * getContext and onGetLayoutInflater then supply the wrapped context.
 */
package com.quarera.screens.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.rating.listeners.NegativeRatingListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NegativeRatingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, because generatedComponent reads it outside the lock and must see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Remains null until the first attach, so getContext returns null before that.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call. The second, under componentManagerLock,
        // ensures only one manager is made when threads race.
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
            // Reads the unwrapped host context from the base class, since the overridden
            // getContext still returns null here.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                // Marked true before the listener call, so a repeat pass cannot call
                // onNegativeRating again.
                injected = true;
                ((NegativeRatingListener) generatedComponent()).onNegativeRating((NegativeRatingFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The base onAttach must run for the Fragment contract, and it makes the host context
        // available to injectIfNeeded.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching. A mismatch
        // fails checkState with the given message.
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
        // Inflation through the returned inflater uses a context bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public Hilt_NegativeRatingFragment() {
        super();
    }

    /**
     * The layout id goes to the Fragment base, whose default onCreateView inflates it.
     */
    public Hilt_NegativeRatingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
