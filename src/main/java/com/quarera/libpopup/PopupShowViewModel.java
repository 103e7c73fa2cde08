/*
 * ViewModel that decides whether a popup may appear. It answers false while the saved state handle
 * reports restoring; otherwise the injected callbacks decide.
 */
package com.quarera.libpopup;

import kotlin.jvm.internal.Intrinsics;

import app.popup.PopupCallbacks;
import app.gallery.ui.EventLiveDataKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class PopupShowViewModel extends ViewModel {
    public final PopupCallbacks popUpShower;
    public final SavedStateHandle savedStateHandle;

    public PopupShowViewModel(PopupCallbacks popUpShower, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(popUpShower, "popUpShower");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.popUpShower = popUpShower;
        this.savedStateHandle = savedStateHandle;
    }

    public final boolean shouldShow() {
        // Because && short-circuits, the callbacks' shouldShow is never called during restoring.
        return !EventLiveDataKt.isRestoring(this.savedStateHandle) && this.popUpShower.shouldShow();
    }
}
