/*
 * A parameterless object with an empty invoke that adds no keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object RecipeScrollToEnd : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
