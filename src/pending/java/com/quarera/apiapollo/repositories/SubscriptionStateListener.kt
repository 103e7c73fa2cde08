package com.quarera.apiapollo.repositories

import com.apollographql.apollo.subscription.SubscriptionManagerState
import i0.a.a
import p.a.a.p.b

/**
 * Registered on the subscription client, where it receives every state transition.
 */
internal object SubscriptionStateListener : b {
    override fun a(
        oldState: SubscriptionManagerState, newState: SubscriptionManagerState
        ) {
        // The log line gives the old state first, then the new one.
        a.c.c("$oldState $newState")
    }

}
