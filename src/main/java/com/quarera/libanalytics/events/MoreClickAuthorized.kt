/*
 * An object with an empty invoke; no parameters reach the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object MoreClickAuthorized: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
