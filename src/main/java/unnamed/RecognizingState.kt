/*
 * Records the latest recognition event and the current text during recognition. It starts from
 * EmptyRecognitionEvent and empty text, and it prints as `Recognizing(...)`.
 */
package unnamed

internal data class RecognizingState(
    val recognitionEvent: RecognitionEvent = EmptyRecognitionEvent,
    val currentText: String = "",
) : PlaceholderMarker {
    override fun toString(): String =
        "Recognizing(recognitionEvent=$recognitionEvent, currentText=$currentText)"
}
