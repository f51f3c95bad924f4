/*
 * Immutable description of one video download: name, link, file extension and auth token.
 */
package unnamed

data class VideoDownloadRequest(
    val name: String,
    val link: String,
    val extension: String,
    val authToken: String,
)
