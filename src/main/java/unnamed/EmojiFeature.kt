package unnamed

/** The emoji AI feature. */
object EmojiFeature : ResetEvent2()
