/*
 * A two-argument predicate over FilterSegment values: mode 0 matches by id alone, and mode 1 uses
 * the segments' full equality.
 */
package unnamed

import p.h.t.filters.FilterSegment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PairEqualityLambda(val mode: Int) : Lambda<Boolean>(2),
    Function2<Any?, Any?, Boolean> {
    override fun invoke(old: Any?, new: Any?): Boolean {
        when(mode) {
            0 -> {
                val left = old as FilterSegment
                val right = new as FilterSegment
                return left.id == right.id
            }
            1 -> {
                val left = old as FilterSegment
                val right = new as FilterSegment
                return left == right
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared instance that compares ids only.
         */
        val plainEquality = PairEqualityLambda(0)
        /**
         * Shared instance that uses FilterSegment equality.
         */
        val keyEquality = PairEqualityLambda(1)
    }
}
