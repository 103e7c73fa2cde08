package com.quarera.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.main.CollectionsFragmentInjector;

import w.q.k0;

import y.a.b.b;

/**
 * Declares no constructors, so subclasses get only the implicit no-argument one.
 */
public abstract class Hilt_CollectionsFragment extends Fragment implements b {
  public ContextWrapper componentContext;

  /**
   * volatile, so the unlocked null check in e() never sees a half-built manager.
   */
  public volatile y.a.a.c.c.e_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Not final and separate from the context setup, so a subclass can override it; the flag runs
   * this body once.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      CollectionsFragmentInjector injector = (CollectionsFragmentInjector) e();
      injector.inject((CollectionsFragment) this);
    }
  }

  @Override
  public void R(Activity activity) {
    J = true;
    ContextWrapper componentContext = this.componentContext;
    // The first attach always passes; attaching again to another activity than the wrapped one
    // fails.
    ch.U(componentContext == null || y.a.a.c.c.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Whichever of R or S runs first wraps the context and injects; the other then does nothing.
    if (this.componentContext == null) {
      // Must use super: this class's r() returns componentContext, which is still null here.
      Context context = super.r();
      this.componentContext = new y.a.a.c.c.g.a(context, this);
      injectFragment();
    }
  }

  @Override
  public void S(Context context) {
    super.S(context);
    if (componentContext == null) {
      Context context2 = super.r();
      componentContext = new y.a.a.c.c.g.a(context2, this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater c0(Bundle savedInstanceState) {
    LayoutInflater inflater = y();
    return LayoutInflater.from(new y.a.a.c.c.g.a(inflater, this));
  }

  @Override
  public Context r() {
    return componentContext;
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new y.a.a.c.c.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  @Override
  public k0.b s() {
    k0.b defaultFactory = ch.z0(this);
    return defaultFactory;
  }
}
