package unnamed

/** The congratulate AI feature. */
object CongratulateFeature : AiFeature()
