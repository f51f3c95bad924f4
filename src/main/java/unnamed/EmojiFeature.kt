package unnamed

/** The emoji AI feature. */
object EmojiFeature : AiFeature()
