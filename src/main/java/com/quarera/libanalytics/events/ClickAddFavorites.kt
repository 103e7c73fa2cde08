/*
 * Carries no parameters: invoking it adds nothing to the passed Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickAddFavorites: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
