/*
 * Handles incoming cloud messages. Base-class handling runs first, then the data payload is logged
 * at warning level, and finally the message is passed to MetricaMessagingService for its own push
 * processing.
 */
package com.quarera.libpush;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import timber.log.Timber;

import app.push.CloudMessagingService;

public final class CloudMessagingReceiver extends CloudMessagingService {
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
        // A limit of -1 means no truncation, so every key=value pair is logged and the "..."
        // marker is never appended.
        Timber.w("Push data: %s", CollectionsKt.joinToString(MapsKt.toList(remoteMessage.getData()), ", ", "", "", -1, "...", null));
        new MetricaMessagingService().processPush(this, remoteMessage);
    }
}
