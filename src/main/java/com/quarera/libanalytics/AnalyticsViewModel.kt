/*
 * Forwards analytics events to the repository from viewModelScope under three policies: always
 * send, send once per key, or send only when the event differs from the last one sent for its key.
 * Two maps keyed by event.key keep this per-key memory for the ViewModel's lifetime, and the
 * log/track methods are aliases.
 */
package com.quarera.libanalytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.analytics.AnalyticsRepository
import app.analytics.event.AnalyticsEvent
import kotlinx.coroutines.launch

class AnalyticsViewModel(private val eventer: AnalyticsRepository) : ViewModel() {
    private val sentOnceEvents: MutableMap<String, AnalyticsEvent> = mutableMapOf()
    private val lastEvents: MutableMap<String, AnalyticsEvent> = mutableMapOf()

    fun sendEventOnlyIfChanged(event: AnalyticsEvent) {
        // Compares with equals, so A, A, B, A under one key sends A, B, A.
        if (lastEvents[event.key] != event) {
            viewModelScope.launch {
                lastEvents[event.key] = event
                eventer.send(event)
            }
        }
    }

    fun sendEventOnlyOnce(event: AnalyticsEvent) {
        // Only the key is checked, so a later event with the same key but other contents is
        // dropped.
        if (!sentOnceEvents.containsKey(event.key)) {
            viewModelScope.launch {
                sentOnceEvents[event.key] = event
                eventer.send(event)
            }
        }
    }

    fun sendEvent(event: AnalyticsEvent) {
        viewModelScope.launch {
            eventer.send(event)
        }
    }

    fun logEvent(event: AnalyticsEvent) = sendEvent(event)

    fun logEventOnce(event: AnalyticsEvent) = sendEventOnlyOnce(event)

    fun trackEvent(event: AnalyticsEvent) = sendEventOnlyIfChanged(event)
}
