/*
 * Wraps a string key with value equality: two keys are equal, and hash alike, exactly when their
 * rawValue strings match.
 */
package unnamed

@kotlinx.serialization.Serializable
class CachingKey {

    /**
     * Set by create; on a key made with the no-argument constructor, equals, hashCode and toString
     * throw until this is assigned.
     */
    lateinit var rawValue: String

    companion object {
        @JvmStatic
        fun create(rawValue: String): CachingKey {
            val cachingKey = CachingKey()
            cachingKey.rawValue = rawValue
            Logger8.trace()
            return cachingKey
        }
    }

    override fun equals(other: Any?): Boolean {
        val value = rawValue

        if (other !is CachingKey) {
            return false
        }
        if (value != other.rawValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun toString(): String {
        return StringFormat.concat("CachingKey(rawValue=", rawValue, ")")
    }
}
