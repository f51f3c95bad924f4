package unnamed

/** The improve AI feature. */
object ImproveFeature : ResetEvent2()
