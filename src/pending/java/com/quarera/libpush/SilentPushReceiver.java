package com.quarera.libpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import i0.a.a;

public final class SilentPushReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        // Only the payload extra is logged. A null intent logs a null message.
        a.c.c(intent != null ? intent.getStringExtra(".extra.payload") : null, new Object[0]);
    }
}
