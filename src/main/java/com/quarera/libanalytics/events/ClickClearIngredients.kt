/*
 * An object with an empty invoke, so the Bundle keeps only its existing keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickClearIngredients: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
