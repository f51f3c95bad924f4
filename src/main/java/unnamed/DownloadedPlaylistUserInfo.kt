package unnamed

/**
 * Holds a user's uid, login and name; equality and hash use only userUid, so differing login or
 * name still compare equal.
 */
class DownloadedPlaylistUserInfo(val userUid: String, val userLogin: String, val userName: String) {
    override fun equals(other: Any?): Boolean = other is DownloadedPlaylistUserInfo && userUid == other.userUid

    override fun hashCode(): Int = userUid.hashCode()

    override fun toString(): String = "DownloadedPlaylistUserInfo(userUid=$userUid, userLogin=$userLogin, userName=$userName)"
}
