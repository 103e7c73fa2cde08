/*
 * Reapplies a saved soft-input mode to the fragment's activity window once the watched view
 * detaches.
 */
package com.quarera.utils

import android.view.View
import androidx.fragment.app.Fragment

class KeyboardFlagRestoreListener(
    private val fragment: Fragment,
    private val softInputMode: Int?
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // Unregisters itself first, so each registration restores at most once.
        view.removeOnAttachStateChangeListener(this)

        // A null mode skips the restore.
        softInputMode ?: return
        fragment.activity?.window?.setSoftInputMode(softInputMode)
    }
}
