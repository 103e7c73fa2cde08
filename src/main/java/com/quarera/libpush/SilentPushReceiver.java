/*
 * Broadcast receiver that logs the ".extra.payload" string extra at warning level; a null intent
 * passes a null message.
 */
package com.quarera.libpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public final class SilentPushReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        Timber.w(intent != null ? intent.getStringExtra(".extra.payload") : null, new Object[0]);
    }
}
