/*
 * Contract that each analytics event is forwarded to; send does not suspend.
 */
package app.core.analytics.senders

import app.analytics.event.AnalyticsEvent

/**
 * One analytics backend.
 */
interface EventSender {

    fun send(event: AnalyticsEvent)
}
