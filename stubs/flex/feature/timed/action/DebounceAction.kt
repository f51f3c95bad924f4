// Replaces the flex feed framework (flex.*, not served): the action DebounceAction.
package flex.feature.timed.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DebounceAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DebounceAction> = JsonActionSerializer("flex.feature.timed.action.DebounceAction", ::DebounceAction) { it.params }
    }
}
