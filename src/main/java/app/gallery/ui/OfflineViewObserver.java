package app.gallery.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.binding.ViewExtensionsKt;

/**
 * Shows the connection error on the view when the observed connection state is false.
 */
public final class OfflineViewObserver<T> implements Observer<Boolean> {
    private final Fragment fragment;
    private final View view;

    public OfflineViewObserver(Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // A null value throws on unboxing. A true value does nothing, so an error already shown
        // stays up.
        if (!aBoolean) {
            ViewExtensionsKt.showConnectionErrorSnackBar(fragment, view);
        }
    }
}
