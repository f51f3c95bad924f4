package unnamed

/**
 * The window of items an AuthorizedState holds, by its two bounds; -1 for both means no window
 * yet (AuthorizedState's initial state).
 */
data class ItemsWindow(val start: Long, val end: Long)
