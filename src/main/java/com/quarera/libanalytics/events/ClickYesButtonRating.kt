/*
 * Has no fields and adds no parameters when invoked with a Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickYesButtonRating : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
