/*
 * Routes every event passed to sendEvent, and through it send and logEvent, to one
 * FirebaseEventSender made from the context.
 */
package app.core.analytics

import android.content.Context
import app.analytics.event.AnalyticsEvent
import app.core.analytics.senders.EventSender
import com.quarera.libanalytics.senders.FirebaseEventSender

/**
 * Hands every event to Firebase Analytics through FirebaseEventSender.
 */
class AnalyticsRepositoryImpl(context: Context) : AnalyticsRepository {

    /**
     * Created once at construction and kept for the repository's lifetime.
     */
    private val sender: EventSender = FirebaseEventSender(context)

    override suspend fun sendEvent(event: AnalyticsEvent) {
        sender.send(event)
    }
}
