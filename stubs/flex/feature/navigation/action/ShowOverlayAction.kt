// Replaces the flex feed framework (flex.*, not served): the action ShowOverlayAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ShowOverlayAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ShowOverlayAction> = JsonActionSerializer("flex.feature.navigation.action.ShowOverlayAction", ::ShowOverlayAction) { it.params }
    }
}
