/*
 * Request parameters that hold a nullable query, with value equality based only on that query.
 */
package unnamed

class DocumentModifyPatchParams: RequestParams2 {
    @JvmField
    var query: DocumentQuery? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals one of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as DocumentModifyPatchParams

        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        // A null query hashes to 0, which keeps two equal null-query instances on the same hash.
        return query?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DocumentModifyPatchParams(query=$query)"
    }
}
