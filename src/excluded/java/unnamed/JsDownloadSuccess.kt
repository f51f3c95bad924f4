package unnamed

/**
 * Mutable payload with the type, link and id of a finished download.
 */
@j990
data class JsDownloadSuccess(
    var type: String,
    var link: String,
    var downloadId: Long
)
