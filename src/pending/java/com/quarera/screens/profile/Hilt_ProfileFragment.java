package com.quarera.screens.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.settings.ProfileFragmentInjector;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only ProfileFragment may extend this, since injectIfNeeded casts this to it and fails with
 * ClassCastException otherwise.
 */
public abstract class Hilt_ProfileFragment extends Fragment implements b {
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
                if (componentManager == null) {
                    // Built at most once: the volatile read skips the lock after creation, and the
                    // locked recheck settles a race.
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        // Null before the first attach.
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                // Set before inject so injection runs at most once per instance.
                injected = true;
                ((ProfileFragmentInjector) e()).inject((ProfileFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // Per the message, reattaching to a different activity fails here, so instances must not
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
        LayoutInflater inflater = y();
        return LayoutInflater.from(new a(inflater, this));
    }

    public Hilt_ProfileFragment() {
        super();
    }

    public Hilt_ProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
