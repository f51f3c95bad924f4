/*
 * Holds a track and the time it was added as a value whose equality and hash cover both. The cache
 * type and index are fixed and appear only in toString.
 */
package unnamed

import ru.yandex.music.data.audio.Track

class TrackDownloadRequest {

    var track: Track? = null

    var addedTimestampMills: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TrackDownloadRequest) {
            if (track != other.track) return false
            if (DownloadCacheType.DEFAULT != DownloadCacheType.DEFAULT) return false
            if (addedTimestampMills != other.addedTimestampMills) return false

            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // track must be set, or this throws. The hash chains the track id, a constant cache-type
        // term and the timestamp through HashMixer, then adds 0.
        var result = track!!.id.hashCode()
        // fixed hash term for the cache type
        result = 31 * result + 1541724403
        result = HashMixer.mixLong(31 * result, 31, addedTimestampMills)
        result = 0.hashCode() + result
        return result
    }

    override fun toString(): String {
        return "TrackToDownload(track=$track, cacheType=${DownloadCacheType.DEFAULT}," +
                " addedTimestampMills=$addedTimestampMills, indexInEntity=0)"
    }
}
