/*
 * Suspends the caller for the millisecond count held in a shared long reference; zero or negative
 * returns at once.
 */
package com.quarera.accountprovider.account

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private suspend fun delayIfNeeded(timeRef: Ref.LongRef) = coroutineScope {
    delay(timeRef.element)
}
