package com.quarera.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.settings.more.MoreFragmentListener;

import w.q.k0;

import y.a.b.b;

/**
 * Base for MoreFragment only, because inject() casts this to that class and any other subclass
 * fails there.
 */
public abstract class Hilt_MoreFragment extends Fragment implements b {
    public ContextWrapper componentContext;
    public volatile y.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MoreFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_MoreFragment() {
        super();
    }

    public final void inject() {
        // Runs once per instance: after the first attach componentContext is non-null, so later
        // attaches skip wrapping and onMoreFragment.
        if (componentContext == null) {
            componentContext = new y.a.a.c.c.g.a(super.getContext(), this);
            if (!injected) {
                // Set before the listener call, so the flag is already true while onMoreFragment
                // runs.
                injected = true;
                ((MoreFragmentListener) e()).onMoreFragment(((MoreFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        J = true;
        ContextWrapper wrapper = componentContext;
        // Passes only when no wrapper exists yet or e_2.b of the existing wrapper is this same
        // activity.
        ch.U(wrapper == null || y.a.a.c.c.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = y();
        return LayoutInflater.from(new y.a.a.c.c.g.a(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach, since only inject() assigns componentContext.
        return componentContext;
    }

    @Override
    public k0.b getDefaultViewModelProviderFactory() {
        return ch.z0(this);
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            // Double-checked locking; the volatile field publishes the built manager to other
            // threads.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.e();
    }
}
