package unnamed

/** The write AI feature. */
object WriteFeature : AiFeature()
