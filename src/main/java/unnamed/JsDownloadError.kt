/*
 * Serializable pair of a type string and an error. childSerializers has null for the string slot
 * and the ErrorType2 serializer for error.
 */
package unnamed

import kotlinx.serialization.Serializable

import kotlinx.serialization.KSerializer

@Serializable
data class JsDownloadError(
    var type: String,
    var error: ErrorType2,
) {
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ErrorType2.Companion.serializer())
    }
}
