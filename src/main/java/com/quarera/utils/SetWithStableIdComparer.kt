/*
 * Matches two items using plain equals, so equal values count as the same.
 */
package com.quarera.utils

object SetWithStableIdComparer : (Any, Any) -> Boolean {
    override fun invoke(left: Any, right: Any): Boolean = left == right
}
