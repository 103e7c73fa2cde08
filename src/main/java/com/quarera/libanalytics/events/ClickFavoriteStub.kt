/*
 * A parameterless function object that adds nothing to the given Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickFavoriteStub : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
