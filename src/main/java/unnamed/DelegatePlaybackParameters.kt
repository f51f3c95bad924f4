/*
 * Mutable holder for a media URI and an optional start position, with equality, hashing and text
 * built from both fields.
 */
package unnamed

class DelegatePlaybackParameters {

    lateinit var mediaSourceUriString: String
    var startPosition: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelegatePlaybackParameters) return false

        if (startPosition != other.startPosition) return false
        if (mediaSourceUriString != other.mediaSourceUriString) return false

        return true
    }

    override fun hashCode(): Int {
        // A null start position hashes as 0, and reading the URI before it is assigned throws.
        var result = startPosition?.hashCode() ?: 0
        result = 31 * result + mediaSourceUriString.hashCode()
        return result
    }

    override fun toString(): String {
        return "DelegatePlaybackParameters(mediaSourceUriString='$mediaSourceUriString', startPosition=$startPosition)"
    }
}
