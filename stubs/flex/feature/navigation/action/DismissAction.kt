// Replaces the flex feed framework (flex.*, not served): the action DismissAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DismissAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DismissAction> = JsonActionSerializer("flex.feature.navigation.action.DismissAction", ::DismissAction) { it.params }
    }
}
