/*
 * Immutable pair of user info and kind; equality compares both fields.
 */
package unnamed

data class DownloadedPlaylistId(
    val user: DownloadedPlaylistUserInfo,
    val kind: String
)
