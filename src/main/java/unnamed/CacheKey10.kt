/*
 * Cache key made of two strings. Equality and hash use both of them. first must be non-null before
 * equals or hashCode is called. second may be null.
 */
package unnamed

class CacheKey10 {
    var first: String? = null
    var second: String? = null

    override fun equals(other: Any?): Boolean =
        this === other || (other is CacheKey10 && first!!.equals(other.first) && second == other.second)

    override fun hashCode(): Int = first!!.hashCode() * 31 + (second?.hashCode() ?: 0)
}
