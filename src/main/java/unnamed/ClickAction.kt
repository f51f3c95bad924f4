package unnamed

/** What a result's button does when the user taps it. */
fun interface ClickAction {
    fun invoke()
}
