/*
 * A Bundle function that leaves the bundle untouched for indices 0 and 1, matching the params type
 * of AnalyticsEvent; other indices throw NullPointerException.
 */
package unnamed

import android.os.Bundle

class EmptyBundleFn(val index: Int) :
    Function1<Bundle, Unit> {
    companion object {
        val firstInstance = EmptyBundleFn(0)
        val secondInstance = EmptyBundleFn(1)
    }

    override fun invoke(receiver: Bundle) =
        if (index == 0) {

        } else if (index == 1) {

        } else {
            throw NullPointerException()
        }
}
