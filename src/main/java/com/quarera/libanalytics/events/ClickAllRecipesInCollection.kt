/*
 * A single shared instance with an empty invoke, so no keys reach the Bundle.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickAllRecipesInCollection: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
