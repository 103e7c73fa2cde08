/*
 * Writes the caller-chosen key and value; an existing key is overwritten.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class ClickTag(val key: String, val value: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(key, value)
    }
}
