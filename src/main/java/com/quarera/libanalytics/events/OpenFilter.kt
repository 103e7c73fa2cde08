/*
 * Adds no parameters: invoking it leaves the given Bundle untouched.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenFilter : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}

}
