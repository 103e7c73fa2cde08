/*
 * A stateless object whose invoke adds nothing to the passed Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickCategoryInAllCategories : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
