/*
 * Key made of a required identifier and an optional label, compared by both. identifier is
 * lateinit, so calling equals or hashCode before it is set throws
 * UninitializedPropertyAccessException.
 */
package unnamed

class TaggedKey : Any() {
    lateinit var identifier: FeatureConfig
    var label: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TaggedKey) {
            if (identifier == other.identifier && label == other.label) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode = identifier.hashCode()
        val str = label
        var result = hashCode * 31
        val i = result
        // A null label adds 0, so the hash is then identifier.hashCode() * 31.
        hashCode = str?.hashCode() ?: 0
        return i + hashCode
    }
}
