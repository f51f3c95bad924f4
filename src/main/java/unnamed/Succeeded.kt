/*
 * Successful file result with optional URI, MIME type and diagnostic.
 */
package unnamed

data class Succeeded(
    val fileUri: String?,
    val mimeType: String?,
    override val diagnostic: String?,
) : FileResult
