package com.quarera.libpush;

import b0.e.f;
import b0.i.b.g;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;
import com.yandex.metrica.push.impl.ch;

import i0.a.a;

import app.push.CloudMessagingService;

public final class CloudMessagingReceiver extends CloudMessagingService {
    public void onMessageReceived(RemoteMessage remoteMessage) {
        g.f(remoteMessage, "remoteMessage");
        // The base service handles the message first. After that it is logged, then passed on.
        super.onMessageReceived(remoteMessage);
        a.c.c("Push data: %s", f.r(ch.Z1(remoteMessage.f()), null, null, null, 0, null, null, 63));
        // A new MetricaMessagingService is created for every message received.
        new MetricaMessagingService().processPush(this, remoteMessage);
    }
}
