/*
 * Lifecycle observer that acts only on ON_RESUME from the observed owner; every other event passes
 * through with no effect.
 */
package com.quarera.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ToolbarLifecycleObserver() : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Resuming always fails here
                throw NullPointerException()
            }
            else -> Unit
        }
    }
}
