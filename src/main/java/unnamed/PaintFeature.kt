package unnamed

/** The paint AI feature. */
object PaintFeature : ResetEvent2()
