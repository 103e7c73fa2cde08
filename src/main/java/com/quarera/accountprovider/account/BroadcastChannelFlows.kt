package com.quarera.accountprovider.account

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A cold flow over the channel: every collection opens its own subscription, so a conflated channel
 * hands each new collector its latest value first. This is what BroadcastChannel.asFlow() did; since
 * kotlinx.coroutines 1.7 that operator is an error-level deprecation.
 */
internal fun <T> BroadcastChannel<T>.asFlow(): Flow<T> = flow { emitAll(openSubscription()) }
