package com.quarera.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/**
 * Restores the activity's current soft-input mode when the fragment's view leaves the window. The
 * mode is read now; the listener is registered once the view exists (the fragment has started).
 */
fun Fragment.setupWithKeyboardFlagRestore() {
    val softInputMode = requireActivity().window.attributes.softInputMode
    lifecycleScope.launchWhenStarted {
        setupWithKeyboardFlagRestore(this@setupWithKeyboardFlagRestore, softInputMode)
    }
}
