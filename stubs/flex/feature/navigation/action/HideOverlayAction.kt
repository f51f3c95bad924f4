// Replaces the flex feed framework (flex.*, not served): the action HideOverlayAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class HideOverlayAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<HideOverlayAction> = JsonActionSerializer("flex.feature.navigation.action.HideOverlayAction", ::HideOverlayAction) { it.params }
    }
}
