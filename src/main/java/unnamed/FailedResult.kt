/*
 * Query state for a failed query, holding the query and its error. Both lateinit fields must be
 * set before equals, hashCode or toString is called, and equality requires exactly the same class.
 */
package unnamed

class FailedResult : QueryState {
    lateinit var query: DocumentQuery
    lateinit var error: Throwable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (FailedResult::class.java != other?.javaClass) return false
        other as FailedResult
        return query == other.query && error == other.error
    }

    override fun hashCode(): Int =
        query.hashCode() * 31 + error.hashCode()

    override fun toString(): String =
        "Failed(query=$query, error=$error)"
}
