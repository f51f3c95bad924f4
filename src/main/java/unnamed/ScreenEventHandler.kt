package unnamed

/** Something that reacts when a screen event fires. */
interface ScreenEventHandler {
    fun onTriggered()
}
