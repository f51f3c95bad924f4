// Replaces the flex feed framework (flex.*, not served): the action HideKeyboardAction.
package flex.feature.document.action

import flex.ObjectActionSerializer
import kotlinx.serialization.KSerializer

/** A server-driven action without parameters. */
object HideKeyboardAction {
    fun serializer(): KSerializer<HideKeyboardAction> = ObjectActionSerializer("flex.feature.document.action.HideKeyboardAction", this)
}
