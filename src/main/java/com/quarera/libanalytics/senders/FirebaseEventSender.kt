/*
 * Sends each event to Firebase Analytics, using its key as the event name and its bundle as
 * parameters. The Firebase instance is created lazily on first send.
 */
package com.quarera.libanalytics.senders

import android.content.Context
import app.analytics.event.AnalyticsEvent
import app.core.analytics.senders.EventSender
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventSender(context: Context) : EventSender {
    private val analytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun send(event: AnalyticsEvent) {
        analytics.logEvent(event.key, event.bundle)
    }
}
