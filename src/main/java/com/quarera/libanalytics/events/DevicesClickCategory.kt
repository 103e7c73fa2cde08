/*
 * Puts the category id into the Bundle under the "category_device" key.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class DevicesClickCategory(private val categoryId: Int): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("category_device", categoryId)
    }
}
