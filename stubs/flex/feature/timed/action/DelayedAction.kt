// Replaces the flex feed framework (flex.*, not served): the action DelayedAction.
package flex.feature.timed.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DelayedAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DelayedAction> = JsonActionSerializer("flex.feature.timed.action.DelayedAction", ::DelayedAction) { it.params }
    }
}
