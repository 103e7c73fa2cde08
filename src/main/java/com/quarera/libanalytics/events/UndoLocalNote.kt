/*
 * A stateless object; its empty invoke leaves the passed Bundle untouched.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object UndoLocalNote: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
