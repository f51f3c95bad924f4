package unnamed

/** The kind of a playable that Ynison shares; UNKNOWN stands for a placeholder. */
enum class PlayableType {
    UNKNOWN,
}
