/*
 * A single shared instance with an empty invoke, so the Bundle stays unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickRenameInSettingsDialog : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
