package com.quarera.libpopup;

import b0.i.b.g;

import app.popup.PopupCallbacks;
import app.gallery.ui.EventLiveDataKt;

import w.q.d0_2;
import w.q.i0_2;

public final class PopupShowViewModel extends i0_2 {
    public final PopupCallbacks popUpShower;
    public final d0_2 savedStateHandle;

    public PopupShowViewModel(PopupCallbacks popUpShower, d0_2 savedStateHandle) {
        g.f(popUpShower, "popUpShower");
        g.f(savedStateHandle, "savedStateHandle");
        this.popUpShower = popUpShower;
        this.savedStateHandle = savedStateHandle;
    }

    public final boolean shouldShow() {
        // With &&, popUpShower.canShow() runs only when EventLiveDataKt.isFreshState returns true
        // for the saved state handle.
        return EventLiveDataKt.isFreshState(this.savedStateHandle) && this.popUpShower.canShow();
    }
}
