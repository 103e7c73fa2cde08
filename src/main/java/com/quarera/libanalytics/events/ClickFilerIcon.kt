/*
 * A stateless object with an empty invoke; the Bundle gets no entries.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickFilerIcon : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
