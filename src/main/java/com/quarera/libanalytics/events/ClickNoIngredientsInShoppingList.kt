/*
 * A stateless object; its empty invoke leaves the supplied Bundle untouched.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

object ClickNoIngredientsInShoppingList: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) { }

}
