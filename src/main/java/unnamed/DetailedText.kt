/*
 * Holds three optional texts for the ready, verifying and deleting states, with value equality
 * over all three fields. Because the fields are var, changing one after the object is stored in a
 * hash set or map changes its hash.
 */
package unnamed

class DetailedText(
    var readyText: String? = null,
    var verifyingText: String? = null,
    var deletingText: String? = null,
) : TextSpec {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedText) return false
        if (readyText != other.readyText) return false
        if (verifyingText != other.verifyingText) return false
        if (deletingText != other.deletingText) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, counting a null field as 0.
     */
    override fun hashCode(): Int {
        var result = readyText?.hashCode() ?: 0
        result = 31 * result + (verifyingText?.hashCode() ?: 0)
        result = 31 * result + (deletingText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Detailed(readyText=$readyText, verifyingText=$verifyingText, deletingText=$deletingText)"
}
