/*
 * Stand-in for AppMetrica Push's Firebase bridge (com.yandex.android push libraries are not served):
 * the app hands each Firebase message to processPush. The push service is not rebuilt; this keeps
 * the messages handed to it, for the run, so that a caller can see what would have gone to it.
 */
package com.yandex.metrica.push.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MetricaMessagingService {
    /** The data of the messages processed in this process, oldest first. */
    public static final List<Map<String, String>> PROCESSED = new CopyOnWriteArrayList<>();

    public MetricaMessagingService() {
    }

    public void processPush(Context context, RemoteMessage message) {
        PROCESSED.add(message.getData());
    }
}
