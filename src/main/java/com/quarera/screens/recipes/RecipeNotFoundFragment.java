/*
 * Shows the recipe-not-found screen. It inflates a fixed layout and, once the view exists, calls
 * setupToolbar. Injection and context wrapping come from its Hilt_RecipeNotFoundFragment base.
 */
package com.quarera.screens.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ViewExtensionsKt;

public final class RecipeNotFoundFragment extends Hilt_RecipeNotFoundFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Fails fast if inflater is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.redmond.R.layout.fragment_recipe_not_found, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView has returned the inflated layout.
        ViewExtensionsKt.setupToolbar(this, true);
    }
}
