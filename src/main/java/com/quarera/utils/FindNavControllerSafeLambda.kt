/*
 * Reusable function object that dismisses whatever dialog fragment it receives.
 */
package com.quarera.utils

import androidx.fragment.app.DialogFragment

object FindNavControllerSafeLambda : (DialogFragment) -> Unit {

    override fun invoke(t: DialogFragment) {
        t.dismiss()
    }
}
