/*
 * A stateless object; invoking it writes nothing into the passed Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickResetFilter : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}

}
