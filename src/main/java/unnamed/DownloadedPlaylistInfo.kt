/*
 * Immutable value pairing user info, a kind string and a download timestamp. Equality, hashing and
 * the string form are all derived from these three fields.
 */
package unnamed

class DownloadedPlaylistInfo(
    val userInfo: DownloadedPlaylistUserInfo,
    val kind: String,
    val downloadedTimestamp: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadedPlaylistInfo) return false
        return userInfo == other.userInfo &&
                kind == other.kind &&
                downloadedTimestamp == other.downloadedTimestamp
    }

    /**
     * Uses the usual multiply-by-31 combination over the same fields as equals, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = userInfo.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + downloadedTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadedPlaylistInfo(userInfo=$userInfo, kind=$kind, downloadedTimestamp=$downloadedTimestamp)"
    }
}
