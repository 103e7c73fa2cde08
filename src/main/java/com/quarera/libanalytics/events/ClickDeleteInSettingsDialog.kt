/*
 * Has no fields and writes no keys when invoked with a Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickDeleteInSettingsDialog: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
