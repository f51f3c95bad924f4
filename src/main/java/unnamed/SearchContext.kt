/*
 * Serializable record of a previous query and a timestamp. label exposes prevQuery, and equality
 * and hash cover both fields. The no-arg constructor gives a null query and timestamp 0, and
 * toString prints the type as ProtoSearchContext.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SearchContext(var prevQuery: String?, override var timestamp: Long) : Labeled4 {
    companion object {}

    constructor() : this(null, 0L)

    override val label get() = prevQuery

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchContext) return false

        if (prevQuery != other.prevQuery) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Same 31-multiplier combination as a data class. A null query contributes 0, so two
        // contexts differing only in a null versus absent query cannot occur.
        var result = prevQuery?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProtoSearchContext(prevQuery=$prevQuery, timestamp=$timestamp)"
    }
}
