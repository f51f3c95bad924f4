package unnamed

/** The paint AI feature. */
object PaintFeature : AiFeature()
