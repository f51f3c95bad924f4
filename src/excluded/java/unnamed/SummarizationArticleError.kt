/*
 * Maps a pair of client and server error codes to a SummarizationErrorType and turns that type's
 * resource ids into a DocScannerResultPresenter for display. toDisplayModel calls
 * resolveErrorType, then looks up the title, description and button text strings in the given
 * Resources, passing the image id and handler through unchanged. Equality and hashing cover all
 * three fields, including description.
 */
package unnamed

import android.content.res.Resources
import unnamed.SummarizationErrorType.*

class SummarizationArticleError(
        val clientError: Int,
        val serverError: Int?,
        val description: String
) {

    fun toDisplayModel(resources: Resources): DocScannerResultPresenter {
        val errorType = resolveErrorType()
        return DocScannerResultPresenter(
                resources.getString(errorType.title),
                resources.getString(errorType.description),
                resources.getString(errorType.buttonText),
                errorType.imageId,
                errorType.handler
        )
    }

    // A non-null server code is ignored unless clientError is 2. For example, clientError 1 with
    // serverError 3 yields TemporarilyUnavailableError, while clientError 2 with serverError 3
    // yields InvalidJsonResponseErrorType.
    fun resolveErrorType(): SummarizationErrorType =
            when {
                // A server error code is only taken into account with client error 2
                serverError != null && clientError == 2 ->
                    when (serverError) {
                        1, 2, 4, 8, 11 ->
                            PredefinedErrorType
                        3 ->
                            InvalidJsonResponseErrorType
                        5, 6, 7, 9 ->
                            ServerErrorType
                        10 ->
                            WrongBrowserVersionError
                        12 ->
                            SocketErrorType
                        else -> {
                            // Unlisted server codes are reported and fall back to NoTextErrorType,
                            // the same fallback used for unlisted client codes.
                            AudioLogger.reportUnexpected()
                            NoTextErrorType
                        }
                    }
                else ->
                    when (clientError) {
                        0 ->
                            SiteIsNotSupported
                        1 ->
                            TemporarilyUnavailableError
                        2 ->
                            GeneralErrorType
                        3 ->
                            NoTextErrorType
                        else -> {
                            AudioLogger.reportUnexpected()
                            NoTextErrorType
                        }
                    }
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummarizationArticleError) return false
        if (clientError != other.clientError) return false
        if (serverError != other.serverError) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = clientError
        // A null server code hashes as 0, so clientError 2 with no server code gives 62 before the
        // description is folded in. Objects that are equal still get equal hashes, because equals
        // compares the same three fields.
        result = 31 * result + (serverError ?: 0)
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "SummarizationArticleError(clientError=$clientError, serverError=$serverError, description=$description)"
    }
}
