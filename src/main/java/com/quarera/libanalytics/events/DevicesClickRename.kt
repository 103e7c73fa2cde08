/*
 * A stateless function object that adds nothing to the supplied Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object DevicesClickRename: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
