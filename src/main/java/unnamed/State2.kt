package unnamed

/**
 * The screen state that AuthorizedState is one of: the overlay it shows and whether its items
 * window is ready, more items may be loaded and its content has loaded.
 */
interface State2 {
    val overlay: Overlay2?
    val isItemsWindowReady: Boolean
    val canLoadMore: Boolean
    val isContentLoaded: Boolean
}
