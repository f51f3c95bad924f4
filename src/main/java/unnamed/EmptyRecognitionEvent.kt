package unnamed

/**
 * The recognition event that RecognizingState starts with, before any event arrives.
 */
object EmptyRecognitionEvent : RecognitionEvent
