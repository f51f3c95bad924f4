/*
 * A serializable, mutable record holding a type string, a link and a Long download id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JsDownloadSuccess(
    var type: String,
    var link: String,
    var downloadId: Long
)
