/*
 * Pairs an event name with a Bundle that the given function fills once at construction. Equality
 * needs the same name and the same bundle contents, nested bundles included, while hashCode uses
 * the name alone, so equal events share a hash.
 */
package app.analytics.event

import android.os.Bundle

class AnalyticsEvent(name: String, params: (Bundle) -> Unit) {
    val key: String
    val bundle: Bundle

    init {
        val bundle = Bundle()
        params(bundle)
        this.key = name
        this.bundle = bundle
    }

    // Compares two bundles key by key, descending into nested bundles.
    fun bundlesEqual(first: Bundle, second: Bundle): Boolean {
        if (first.size() != second.size()) {
            return false
        }

        // With the sizes already equal, this one containment check makes the key sets identical:
        // {a,b} against {a,c} passes the size test but fails here.
        if (!first.keySet().containsAll(second.keySet())) {
            return false
        }

        for (key in first.keySet()) {
            val value1 = first[key]
            val value2 = second[key]

            // Nested bundles are compared by content through recursion rather than by equals.
            if (value1 is Bundle && value2 is Bundle) {
                if (!bundlesEqual(value1, value2)) {
                    return false
                }
            } else if (value1 != value2) {
                return false
            }
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as AnalyticsEvent

        return (this.key == other.key
                && bundlesEqual(this.bundle, other.bundle))
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "Event(key=$key, bundle=$bundle)"
    }
}
