/*
 * Waits the given milliseconds, then navigates the fragment to the given directions.
 */
package com.quarera.utils

import androidx.fragment.app.Fragment
import app.ui.binding.navigateSafeDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.navigation.NavDirections

suspend fun CoroutineScope.navigateSafeWithDelay(fragment: Fragment, delay: Long, destination: NavDirections) {
    // If the calling coroutine is cancelled during the wait, navigation never happens.
    delay(delay)
    fragment.navigateSafeDirections(destination)
}
