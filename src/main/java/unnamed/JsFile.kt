/*
 * Serializable holder for a file's name, MIME type and base64 content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JsFile(var name: String, var mimeType: String, var base64: String)
