package unnamed

/** Whether a link was opened. */
enum class UriHandleResult {
    HANDLED,
    NOT_HANDLED,
}
