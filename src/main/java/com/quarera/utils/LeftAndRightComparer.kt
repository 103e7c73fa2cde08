/*
 * Equality test that compares two items by a key taken from each.
 */
package com.quarera.utils

class LeftAndRightComparer<T : Any>(
    private val compare: (T) -> Any?
) : (T, T) -> Boolean {
    override fun invoke(left: T, right: T): Boolean =
        compare(left) == compare(right)
}
