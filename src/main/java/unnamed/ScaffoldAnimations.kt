/*
 * Serializable bundle of four optional view animations; any key absent from input stays null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScaffoldAnimations(
    val topView: ViewAnimation? = null,
    val bottomView: ViewAnimation? = null,
    val overlayView: ViewAnimation? = null,
    val backgroundView: ViewAnimation? = null
)
