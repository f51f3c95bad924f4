package unnamed

/**
 * A custom view shown inside a snackbar: the snackbar tells it when its layout size and its
 * visibility change.
 */
interface SnackbarCallback2 {
    fun onLayoutChanged(width: Int, height: Int)

    fun onVisibilityChanged(visibility: Int)
}
