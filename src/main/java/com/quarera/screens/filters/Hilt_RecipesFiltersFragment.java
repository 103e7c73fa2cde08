/*
 * Gives a fragment its injection plumbing. On the first attach, injectFragment wraps the host
 * context in a fragment context wrapper. It then takes a RecipesFiltersInjector from a lazily
 * built component and injects the concrete RecipesFiltersFragment once. getContext and
 * onGetLayoutInflater both expose that wrapper, so callers and inflated views resolve through this
 * fragment's component.
 */
package com.quarera.screens.filters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.recipes.filters.RecipesFiltersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecipesFiltersFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach. It also marks that wrapping has already happened.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Kept apart from the context check so the injector runs at most once per instance.
   */
  public boolean injected = false;

  public final void injectFragment() {
    // The wrapper is assigned before injecting, so anything the injector triggers already sees it
    // through getContext.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);

      if (!injected) {
        injected = true;
        RecipesFiltersInjector injector = (RecipesFiltersInjector) generatedComponent();
        // Throws ClassCastException unless the concrete subclass is RecipesFiltersFragment.
        injector.inject((RecipesFiltersFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Attaching to a different activity than the wrapped one fails with IllegalStateException. A
    // repeat attach with the same activity passes, and injectFragment then does nothing.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Null before the first attach, since only injectFragment sets the field.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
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
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory;
  }

  public Hilt_RecipesFiltersFragment() {
    super();
  }

  public Hilt_RecipesFiltersFragment(int layoutId) {
    super(layoutId);
  }
}
