/*
 * A mutable holder that pairs a playable track with its media source and an optional start
 * position, and compares by those fields.
 */
package unnamed

import androidx.media3.exoplayer.source.MediaSource

class SourceWithTrack {
    var sharedPlayableTrack: PlayableTrack? = null
    var mediaSource: MediaSource? = null
    var startPosition: Long? = null
    /**
     * Tracks compare with equals, media sources by identity and positions by value.
     * sharedPlayableTrack must be non-null on this side, or the !! throws, and the same holds in
     * hashCode.
     */
    override fun equals(obj: Any?): Boolean {
        when {
            this === obj -> { return true }
            obj is SourceWithTrack -> {
                if (!sharedPlayableTrack!!.equals(obj.sharedPlayableTrack)) { return false }
                if (!(mediaSource === obj.mediaSource)) { return false }
                if (startPosition != obj.startPosition) { return false }
                return true
            }
            else -> { return false }
        }
    }

    override fun hashCode(): Int {
        var result = sharedPlayableTrack!!.hashCode()
        // Mixes the three fields with factor 31; a null media source or position contributes 0.
        result = (31 * result) + (mediaSource?.hashCode() ?: 0)
        result = (31 * result) + (startPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SourceWithTrack(sharedPlayableTrack=$sharedPlayableTrack, mediaSource=$mediaSource, startPosition=$startPosition)"
}
