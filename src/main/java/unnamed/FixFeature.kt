package unnamed

/** The fix AI feature. */
object FixFeature : AiFeature()
