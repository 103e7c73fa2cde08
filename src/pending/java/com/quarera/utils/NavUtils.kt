package com.quarera.utils

import androidx.fragment.app.Fragment
import app.ui.binding.navigateSafeDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import w.u.k

suspend fun CoroutineScope.navigateSafeWithDelay(fragment: Fragment, delay: Long, destination: k) {
    // If the scope is cancelled during the delay, the navigation never happens.
    delay(delay)
    fragment.navigateSafeDirections(destination)
}
