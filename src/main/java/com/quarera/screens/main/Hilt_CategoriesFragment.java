/*
 * Adds a second injection layer on top of CollectionsFragment. After the superclass attach runs,
 * it wraps the inherited componentContext in another fragment context wrapper. It then injects the
 * concrete CategoriesFragment through a CategoriesFragmentInjector taken from generatedComponent.
 * getContext then returns this outer wrapper instead of the inherited one.
 */
package com.quarera.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quarera.features.collections.Page;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.CategoriesFragmentInjector;

public abstract class Hilt_CategoriesFragment extends CollectionsFragment {
  /**
   * Null until the first attach here. Once set, getContext returns it in place of
   * componentContext.
   */
  public ContextWrapper fragmentContext;

  public boolean fragmentInjected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = this.fragmentContext;
    Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    if (this.fragmentContext == null) {
      // Read after super.onAttach, so any componentContext the superclass assigns during attach is
      // the one that gets wrapped.
      ContextWrapper componentContext = this.componentContext;
      this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(componentContext, this);
      injectFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (fragmentContext == null) {
      ContextWrapper componentContext = this.componentContext;
      fragmentContext = new ViewComponentManager.FragmentContextWrapper(componentContext, this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped twice, and each layer is bound to this fragment.
    LayoutInflater wrapped = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(wrapped, this));
  }

  @Override
  public void injectFragment() {
    // Makes repeat calls no-ops, whichever attach path reaches injectFragment first.
    if (!fragmentInjected) {
      fragmentInjected = true;
      CategoriesFragmentInjector injector = (CategoriesFragmentInjector) generatedComponent();
      // Throws ClassCastException unless the concrete subclass is CategoriesFragment.
      injector.inject((CategoriesFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return fragmentContext;
  }

  public Hilt_CategoriesFragment(Page pageType, Bundle args) {
    super(pageType, args);
  }
}
