// Replaces the flex feed framework (flex.*, not served): the action ShowPopupAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ShowPopupAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ShowPopupAction> = JsonActionSerializer("flex.feature.navigation.action.ShowPopupAction", ::ShowPopupAction) { it.params }
    }
}
