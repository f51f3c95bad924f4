/*
 * Mutable holder for optional feedback text, email and results URL.
 */
package unnamed

data class FormSendData(
    var feedbackText: String? = null,
    var feedbackEmail: String? = null,
    var resultsUrl: String? = null
)
