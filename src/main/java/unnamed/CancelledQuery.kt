package unnamed

import java.util.concurrent.CancellationException

class CancelledQuery : QueryState {
    var query: DocumentQuery? = null
    var portionParams: PortionParams? = null
    var cause: CancellationException? = null

    /**
     * Equality needs the exact same class and equal query, portionParams and cause.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (CancelledQuery::class.java == other?.javaClass) {
                other as CancelledQuery
                // cause may be unset on either side.
                if (query == other.query && portionParams == other.portionParams && cause == other.cause) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * query and portionParams must be set, or hashCode throws NullPointerException; an unset
     * cause hashes as 0.
     */
    override fun hashCode(): Int {
        val i = query!!.hashCode() * 31
        val i1 = (portionParams!!.hashCode() + i) * 31
        return (cause?.hashCode() ?: 0) + i1
    }

    override fun toString(): String {
        return "Cancelled(query=$query, portionParams=$portionParams, cause=$cause)"
    }
}
