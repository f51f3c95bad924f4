package unnamed

/** Called when the user taps the Plus points block. */
fun interface PlusClickCallback {
    fun onClick()
}
