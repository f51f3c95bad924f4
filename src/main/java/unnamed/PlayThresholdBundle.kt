/*
 * Holds play details for a track, with nullable fields for play id, track, title, played time and
 * length.
 */
package unnamed

class PlayThresholdBundle {
    var uniquePlayId: String? = null
    var trackId: String? = null
    var title: String? = null
    val genre: String? = null
    var totalPlayedTime: Float? = null
    var trackLength: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other as? PlayThresholdBundle)?.let {
            // Requires this bundle's totalPlayedTime to be non-null; floats are compared with
            // equals, so NaN matches NaN but 0.0 differs from -0.0, and a null trackLength matches
            // only null.
            uniquePlayId == it.uniquePlayId &&
                trackId == it.trackId &&
                title == it.title &&
                totalPlayedTime!!.equals(it.totalPlayedTime) &&
                (trackLength?.equals(it.trackLength) ?: (it.trackLength == null))
        } ?: false
    }

    override fun hashCode(): Int {
        // Throws when uniquePlayId or totalPlayedTime is null; other null fields contribute 0.
        var result = uniquePlayId!!.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + totalPlayedTime!!.hashCode()
        result = 31 * result + (trackLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayThresholdBundle(" +
            "uniquePlayId=$uniquePlayId, " +
            "trackId=$trackId, " +
            "title=$title, " +
            "genre=$genre, " +
            "totalPlayedTime=$totalPlayedTime, " +
            "trackLength=$trackLength" +
            ")"
    }
}
