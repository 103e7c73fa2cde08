package app.core.analytics

import app.analytics.event.AnalyticsEvent

/**
 * Sends analytics events. Callers name the one call three ways (sendEvent, send, logEvent); the
 * other two delegate to sendEvent.
 */
interface AnalyticsRepository {

    suspend fun sendEvent(event: AnalyticsEvent)

    suspend fun send(event: AnalyticsEvent) = sendEvent(event)

    suspend fun logEvent(event: AnalyticsEvent) = sendEvent(event)
}
