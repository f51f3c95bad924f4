// Replaces the flex feed framework (flex.*, not served): the action OverlayAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class OverlayAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<OverlayAction> = JsonActionSerializer("flex.feature.navigation.action.OverlayAction", ::OverlayAction) { it.params }
    }
}
