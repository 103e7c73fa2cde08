package com.quarera.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.onboarding.CheckAuthorizationFragmentInjector;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only CheckAuthorizationFragment may extend this; the cast in injectIfNeeded throws
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_CheckAuthorizationFragment extends Fragment implements b {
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
                // Rechecked under the lock so racing threads build one manager; volatile makes
                // that manager visible to the unlocked check.
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        // Null until the first attach has run injectIfNeeded.
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.r() is used because the override above still returns the null field at this
            // point.
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                injected = true;
                ((CheckAuthorizationFragmentInjector) e()).inject((CheckAuthorizationFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // Per its message, a later attach whose existing wrapper maps to another activity fails
        // this check, so instances must not be retained.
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
        LayoutInflater inflater = y();
        return LayoutInflater.from(new a(inflater, this));
    }

    public Hilt_CheckAuthorizationFragment() {
        super();
    }

    public Hilt_CheckAuthorizationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
