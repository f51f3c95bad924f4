/*
 * A cache key whose equality compares all four fields. The hash is built from the same four
 * fields, so keys that are equal always have equal hashes.
 */
package unnamed

class CacheKey12(
    val timestamp: Long,
    val version: Int,
    val name: String,
    val tag: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey12) return false

        val key = other
        if (name != key.name) return false
        if (tag != key.tag) return false
        if (timestamp != key.timestamp) return false
        return version == key.version
    }

    override fun hashCode(): Int {
        val nameHash = name.hashCode()
        // A null tag adds 0 to the hash, and equals treats two null tags as equal.
        val tagHash = tag?.hashCode() ?: 0
        var result = nameHash * 31 + tagHash
        result = HashUtils.combine(result * 31, 31, timestamp)
        return version.hashCode() + result
    }
}
