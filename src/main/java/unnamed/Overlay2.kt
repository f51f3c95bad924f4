package unnamed

/**
 * The overlay a State2 shows over its items; AuthorizedState names these six (null is none).
 * ERROR and EMPTY still allow loading more, the others block it.
 */
enum class Overlay2 {
    ERROR,
    EMPTY,
    LOADING,
    PROGRESS,
    SUCCESS,
    DONE,
}
