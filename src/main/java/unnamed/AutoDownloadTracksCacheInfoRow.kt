/*
 * Pairs a track id with its cache info as a value-style row. Equality compares both fields, and
 * the hash mixes the track id with cacheInfo.value using the usual multiply-by-31 step.
 */
package unnamed

class AutoDownloadTracksCacheInfoRow(
    val trackId: String,
    val cacheInfo: CacheInfo
) {
    override fun equals(other: Any?) = this === other ||
            other is AutoDownloadTracksCacheInfoRow &&
            trackId == other.trackId &&
            cacheInfo == other.cacheInfo

    override fun hashCode(): Int {
        var result = trackId.hashCode()
        result = 31 * result + cacheInfo.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "AutoDownloadTracksCacheInfoRow(trackId=$trackId, cacheInfo=$cacheInfo)"
    }
}
