/*
 * Logs an emergency logout analytics event when an expiry is reported, blocking the calling thread
 * until logEvent returns, since onExpired is not a suspend function.
 */
package com.quarera.features.account

import app.core.analytics.AnalyticsRepository
import app.analytics.event.AnalyticsEvent
import p.h.o.listener.ExpiryListener
import com.quarera.libanalytics.events.emergencyLogout
import kotlinx.coroutines.runBlocking

class AccountAnalytics(private val analyticsRepository: AnalyticsRepository) : ExpiryListener {

    override fun onExpired() {
        runBlocking {
            analyticsRepository.logEvent(
                AnalyticsEvent("emergency_logout", emergencyLogout)
            )
        }
    }
}
