package com.quarera.screens.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import com.yandex.metrica.push.impl.ch;

import app.settings.LogoutDialogFragmentInjector;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only LogoutDialogFragment may extend this; injectIfNeeded casts this to it, and the result of
 * e() to LogoutDialogFragmentInjector.
 */
public abstract class Hilt_LogoutDialogFragment extends DialogFragment implements b {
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
            synchronized (componentManagerLock) {
                // Second null check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        // Returns null before the first attach.
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Must stay super.r(): this class's r() would hand back the still-null
            // componentContext.
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                injected = true;
                ((LogoutDialogFragmentInjector) e()).inject((LogoutDialogFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // False once a wrapper exists and does not map back to the incoming activity; the message
        // forbids retaining these fragments.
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

    public Hilt_LogoutDialogFragment() {
        super();
    }

    public Hilt_LogoutDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
