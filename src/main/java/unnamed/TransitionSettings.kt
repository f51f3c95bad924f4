/*
 * Data class pairing nullable show and hide transition options.
 */
package unnamed

data class TransitionSettings(
    val onShow: TransitionOption?,
    val onHide: TransitionOption?,
)
