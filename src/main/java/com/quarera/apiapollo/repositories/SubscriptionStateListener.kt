/*
 * Logs each Apollo subscription manager state transition, old then new, at debug level;
 * UserDevicesRemoteRepository registers it on its subscription client.
 */
package com.quarera.apiapollo.repositories

import com.apollographql.apollo.subscription.SubscriptionManagerState
import timber.log.Timber
import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener

internal object SubscriptionStateListener : OnSubscriptionManagerStateChangeListener {
    override fun onStateChange(
        oldState: SubscriptionManagerState, newState: SubscriptionManagerState
        ) {
        Timber.d("$oldState $newState")
    }

}
