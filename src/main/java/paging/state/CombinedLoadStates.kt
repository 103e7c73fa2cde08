/*
 * Holds the combined paging load state: the refresh, prepend and append states, plus the source
 * states and optional mediator states. All five fields take part in equality, hashing and the
 * printed form, so two instances built from the same states compare equal.
 */
package paging.state

import androidx.paging.LoadState
import androidx.paging.LoadStates

public class CombinedLoadStates(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
    public val source: LoadStates,
    public val mediator: LoadStates? = null
) {

    @Suppress("LiftReturnOrAssignment")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false
        other as CombinedLoadStates
        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false
        return true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator contributes 0, so two instances without mediators hash alike when their
        // other fields match.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result

    }

    override fun toString(): String {
        return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, " +
                "source=$source, mediator=$mediator)"
    }
}
