// Replaces the flex feed framework (flex.*, not served): the action DebugAction.
package flex.feature.debug.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DebugAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DebugAction> = JsonActionSerializer("flex.feature.debug.action.DebugAction", ::DebugAction) { it.params }
    }
}
