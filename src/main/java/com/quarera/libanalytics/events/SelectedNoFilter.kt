/*
 * A single shared instance with an empty invoke, so no keys are added.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object SelectedNoFilter: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
