/*
 * A stateless object with an empty invoke; the Bundle keeps its existing keys.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object OpenNoIngredientsInShoppingList: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
