/*
 * Registers detach listeners on a fragment's view so that keyboard or window UI settings are
 * reapplied when the view leaves its window. Both calls do nothing if the fragment has no view
 * yet.
 */
package com.quarera.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setupWithKeyboardFlagRestore(fragment: Fragment, softInputMode: Int?) {
    fragment.view?.addOnAttachStateChangeListener(KeyboardFlagRestoreListener(fragment, softInputMode))
}

suspend fun CoroutineScope.setupWithWindowFlagsRestore(fragment: Fragment, systemUiVisibility: Int) {
    fragment.view?.addOnAttachStateChangeListener(WindowFlagsRestoreListener(fragment, systemUiVisibility))
}
