package unnamed

/** The improve AI feature. */
object ImproveFeature : AiFeature()
