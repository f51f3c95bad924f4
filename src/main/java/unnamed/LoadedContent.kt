/*
 * Mutable content result holding an optional track, show and concert, whose equality and hash are
 * built from track and show.
 */
package unnamed

class LoadedContent : ContentResult {
    var track: RadioMusicTrack? = null

    var show: Show? = null

    var concert: Concert? = null

    // concert takes no part in equality and is always printed as null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedContent) return false

        if (track != other.track) return false
        if (show != other.show) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (show?.hashCode() ?: 0)
        // The last multiply leaves a slot that adds 0. For example, track hash 1 with show null
        // gives 1, then 31, then 961; with both null the hash is 0.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "Loaded(track=${track}, show=${show}, concert=null)"
    }
}
