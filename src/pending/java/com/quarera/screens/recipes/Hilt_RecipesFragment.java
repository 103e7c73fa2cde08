package com.quarera.screens.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.push.impl.ch;

import app.recipes.list.RecipesFragmentListener;

import w.q.k0;

import y.a.a.c.c.e_2;
import y.a.a.c.c.g.a;
import y.a.b.b;

/**
 * Only RecipesFragment may extend this, because injectIfNeeded casts this to it and otherwise
 * throws ClassCastException.
 */
public abstract class Hilt_RecipesFragment extends Fragment implements b {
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
                    // Locked recheck: concurrent first calls end up with one shared manager.
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context r() {
        // Null until the first attach.
        return componentContext;
    }

    // Wraps the host context once and injects dependencies on the first attach.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.r() avoids the override, which would return the still-null field.
            Context context = super.r();
            componentContext = new a(context, this);
            if (!injected) {
                // onRecipesFragment fires once per instance; the object from e() must implement
                // RecipesFragmentListener.
                injected = true;
                ((RecipesFragmentListener) e()).onRecipesFragment((RecipesFragment) this);
            }
        }
    }

    @Override
    public void R(Activity activity) {
        J = true;
        ContextWrapper componentContext = this.componentContext;
        // Attaching to a different activity fails this check, so the fragment must not be
        // retained.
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

    public Hilt_RecipesFragment() {
        super();
    }

    public Hilt_RecipesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
