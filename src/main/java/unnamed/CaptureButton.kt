package unnamed

/**
 * The camera screen's shutter button.
 */
interface CaptureButton {
    fun setVisible(visible: Boolean)
}
