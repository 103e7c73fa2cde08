/*
 * Supplies injection plumbing for a collections fragment. On the first attach, either onAttach
 * overload wraps the host context in a fragment context wrapper and then calls injectFragment.
 * That method takes a CollectionsFragmentInjector from the lazily built component and injects
 * once. injectFragment is public and non-final and holds only the one-time injection, leaving the
 * wrapping in onAttach. A subclass override therefore replaces what gets injected without skipping
 * the wrapping.
 */
package com.quarera.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.CollectionsFragmentInjector;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CollectionsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach, and getContext returns it as is, so callers see null before then.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public void injectFragment() {
    // Makes repeat calls no-ops, so reaching this from both onAttach overloads cannot inject
    // twice.
    if (!injected) {
      injected = true;
      CollectionsFragmentInjector injector = (CollectionsFragmentInjector) generatedComponent();
      // Throws ClassCastException unless this instance is a CollectionsFragment.
      injector.inject((CollectionsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Only the first attach wraps and injects. The wrapper is set before injectFragment runs, so
    // injection already sees it through getContext.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      injectFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      Context context2 = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context2, this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns the fragment factory from Hilt's DefaultViewModelFactories in place of the Fragment
    // default.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory;
  }
}
