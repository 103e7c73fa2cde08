package com.quarera.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quarera.features.collections.Page;
import com.yandex.metrica.push.impl.ch;

import app.main.CategoriesFragmentInjector;

/**
 * Adds its own fragmentContext on top of the inherited componentContext, and injects
 * CategoriesFragment.
 */
public abstract class Hilt_CategoriesFragment extends CollectionsFragment {
  public ContextWrapper fragmentContext;

  public boolean fragmentInjected = false;

  @Override
  public void R(Activity activity) {
    // super.R must run first so componentContext is set before it is wrapped below.
    super.R(activity);
    ContextWrapper fragmentContext = this.fragmentContext;
    ch.U(fragmentContext == null || y.a.a.c.c.e_2.b(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Wrap and inject only on the first attach; a second attach leaves both untouched.
    if (this.fragmentContext == null) {
      ContextWrapper componentContext = this.componentContext;
      this.fragmentContext = new y.a.a.c.c.g.a(componentContext, this);
      injectFragment();
    }
  }

  @Override
  public void S(Context context) {
    super.S(context);
    if (fragmentContext == null) {
      ContextWrapper componentContext = this.componentContext;
      fragmentContext = new y.a.a.c.c.g.a(componentContext, this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater c0(Bundle savedInstanceState) {
    LayoutInflater inflater = y();
    // The inflater from y() is wrapped twice with this fragment.
    LayoutInflater wrapped = LayoutInflater.from(new y.a.a.c.c.g.a(inflater, this));
    return LayoutInflater.from(new y.a.a.c.c.g.a(wrapped, this));
  }

  @Override
  public void injectFragment() {
    // Since this overrides injectFragment, superclass calls to it also land here; the flag limits
    // injection to one run.
    if (!fragmentInjected) {
      fragmentInjected = true;
      CategoriesFragmentInjector injector = (CategoriesFragmentInjector) e();
      injector.inject((CategoriesFragment) this);
    }
  }

  @Override
  public Context r() {
    // Null until the first attach.
    return fragmentContext;
  }

  public Hilt_CategoriesFragment(Page pageType, Bundle args) {
    super(pageType, args);
  }
}
