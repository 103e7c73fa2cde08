package com.quarera.screens.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.rating.listeners.NegativeRatingListener;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only NegativeRatingFragment may extend this; injectIfNeeded casts this to it, throwing
 * ClassCastException otherwise.
 */
public abstract class Hilt_NegativeRatingFragment extends Fragment implements b {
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
                    // Reached by one thread only; the locked recheck keeps a racing thread from
                    // replacing this manager.
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                // onNegativeRating fires at most once per instance, on first attach, and the
                // object from e() must implement NegativeRatingListener.
                injected = true;
                ((NegativeRatingListener) e()).onNegativeRating((NegativeRatingFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // A second attach against a different activity fails this check.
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

    public Hilt_NegativeRatingFragment() {
        super();
    }

    public Hilt_NegativeRatingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
