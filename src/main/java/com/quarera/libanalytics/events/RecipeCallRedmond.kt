/*
 * Has no fields; invoking it leaves the passed Bundle unchanged.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object RecipeCallRedmond : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
