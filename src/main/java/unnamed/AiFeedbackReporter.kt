package unnamed

/** Sends the user's feedback on an AI feature's result (a rating or a click, with the request and the text). */
interface AiFeedbackReporter {
    fun isEnabled(): Boolean

    fun reportFeedback(feature: String, action: String, param: String, text: String)
}
