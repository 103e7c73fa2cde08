package com.quarera.screens.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import com.yandex.metrica.push.impl.ch;

import app.main.AuthRequestDialogInjector;

import w.q.k0;

import y.a.b.b;

/**
 * Base for AuthRequestDialogFragment only: the cast in injectDialog fails for any other subclass.
 */
public abstract class Hilt_AuthRequestDialogFragment extends DialogFragment implements b {
  public ContextWrapper componentContext;

  /**
   * volatile, so the unlocked null check in e() never sees a half-built manager.
   */
  public volatile y.a.a.c.c.e_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Both attach paths call this; once componentContext is set, later calls do nothing.
   */
  public final void injectDialog() {
    if (componentContext == null) {
      // Must use super: this class's r() returns componentContext, which is still null here.
      Context context = super.r();
      componentContext = new y.a.a.c.c.g.a(context, this);

      if (!injected) {
        injected = true;
        AuthRequestDialogInjector injector = (AuthRequestDialogInjector) e();
        injector.inject((AuthRequestDialogFragment) this);
      }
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
    injectDialog();
  }

  @Override
  public void S(Context context) {
    super.S(context);
    injectDialog();
  }

  @Override
  public Context r() {
    // Null until injectDialog has run.
    return componentContext;
  }

  @Override
  public LayoutInflater c0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.c0(savedInstanceState);
    return LayoutInflater.from(new y.a.a.c.c.g.a(inflater, this));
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

  public Hilt_AuthRequestDialogFragment() {
    super();
  }

  public Hilt_AuthRequestDialogFragment(int layoutId) {
    super(layoutId);
  }
}
