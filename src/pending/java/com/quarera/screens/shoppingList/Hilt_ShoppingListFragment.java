package com.quarera.screens.shoppingList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.shopping.holders.ShoppingListFragmentListener;

import w.q.k0;

import y.a.b.b;

/**
 * Base for the ShoppingListFragment of this package only; inject() casts this to it.
 */
public abstract class Hilt_ShoppingListFragment extends Fragment implements b {
    public ContextWrapper componentContext;
    public volatile y.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only a no-arg constructor, so no content layout is passed to Fragment here.
     */
    public Hilt_ShoppingListFragment() {}

    public final void inject() {
        // Runs once per instance; later attaches find componentContext set and skip both wrapping
        // and onShoppingListFragment.
        if (componentContext == null) {
            componentContext = new y.a.a.c.c.g.a(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((ShoppingListFragmentListener) e()).onShoppingListFragment(((ShoppingListFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        J = true;
        ContextWrapper wrapper = componentContext;
        // Passes only when there is no wrapper yet or e_2.b of the existing wrapper is this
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
        // Null until the first onAttach, as only inject() assigns componentContext.
        return componentContext;
    }

    @Override
    public k0.b getDefaultViewModelProviderFactory() {
        return ch.z0(this);
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            // Double-checked locking; volatile lets other threads see the manager once built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.e();
    }
}
