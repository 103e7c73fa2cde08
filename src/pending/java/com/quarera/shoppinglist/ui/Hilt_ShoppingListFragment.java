package com.quarera.shoppinglist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.shoppinglist.pipeline.ShoppingListFragmentBinder;

import w.q.k0;

import y.a.b.b;

/**
 * Base for ShoppingListFragment of this package only, because inject() casts this to that class.
 */
public abstract class Hilt_ShoppingListFragment extends Fragment implements b {
    public ContextWrapper componentContext;
    public volatile y.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ShoppingListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_ShoppingListFragment() {
        super();
    }

    public final void inject() {
        // Runs once per instance: componentContext stays set after the first attach, so later
        // attaches skip wrapping and bindFragment.
        if (componentContext == null) {
            componentContext = new y.a.a.c.c.g.a(super.getContext(), this);
            if (!injected) {
                // Set before bindFragment, so the flag is already true while the binder runs.
                injected = true;
                ((ShoppingListFragmentBinder) e()).bindFragment(((ShoppingListFragment) this));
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
            // Double-checked locking; the volatile field makes the built manager visible across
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
