/*
 * Writes a saved system UI visibility value back onto the activity's decor view when the watched
 * view detaches.
 */
package com.quarera.utils

import android.view.View
import androidx.fragment.app.Fragment

class WindowFlagsRestoreListener(
    private val fragment: Fragment,
    private val systemUiVisibility: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // Removed first, so the value is written only once per registration.
        view.removeOnAttachStateChangeListener(this)

        fragment.requireActivity().window.decorView.systemUiVisibility = systemUiVisibility
    }
}
