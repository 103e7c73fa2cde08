package com.quarera.screens.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.yandex.metrica.push.impl.ch;

import app.rating.listeners.RateUsDialogListener;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only RateUsDialogFragment may extend this; injectIfNeeded casts this to it and throws
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_RateUsDialogFragment extends BottomSheetDialogFragment implements b {
    public volatile e_2 componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public k0.b s() {
        return ch.z0(this);
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            // Locked recheck keeps concurrent first calls from creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        // Null until injectIfNeeded has run on attach.
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                // onRateUsDialog runs once per instance; the object from e() must implement
                // RateUsDialogListener.
                injected = true;
                ((RateUsDialogListener) e()).onRateUsDialog((RateUsDialogFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // Per its message, attaching to a different activity fails here, so these dialogs must not
        // be retained.
        ch.U(componentContext == null || e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        injectIfNeeded();

    }

    @Override
    public LayoutInflater c0(Bundle savedInstanceState) {
        // Each call wraps the parent's inflater anew; nothing is cached.
        LayoutInflater inflater = super.c0(savedInstanceState);
        return LayoutInflater.from(new a(inflater, this));
    }
}
