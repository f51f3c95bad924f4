// Replaces the flex feed framework (flex.*, not served): the action ThrottleAction.
package flex.feature.timed.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ThrottleAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ThrottleAction> = JsonActionSerializer("flex.feature.timed.action.ThrottleAction", ::ThrottleAction) { it.params }
    }
}
