/*
 * A request key identified by owner, key and source: owner and key compare by equality, but source
 * must be the very same instance. A null key hashes as 0.
 */
package unnamed

class ScopedRequest(val owner: Owner, val key: String?, val source: Source) : RequestKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopedRequest) return false
        val that = other

        if (owner != that.owner) return false
        if (key != that.key) return false
        if (source !== that.source) return false
        return true
    }

    override fun hashCode(): Int {
        var i = 31 * owner.hashCode()
        i = 31 * (i + (key?.hashCode() ?: 0))
        return source.hashCode() + i
    }
}
