package unnamed

/**
 * Whether a content capture event tells of a view that appeared or one that disappeared.
 */
enum class CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
