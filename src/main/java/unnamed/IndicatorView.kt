package unnamed

/**
 * The smart camera's active mode indicator: hidden or shown, and loading or static.
 */
interface IndicatorView {
    fun setInvisible(invisible: Boolean)

    fun setLoadingVisible(visible: Boolean)
}
