package unnamed

/** An item of a mode that redraws itself after the mode changed. */
fun interface ModeItem {
    fun refresh()
}
