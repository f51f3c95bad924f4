// Replaces the flex feed framework (flex.*, not served): the action DebounceAction.
package flex.feature.timed.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DebounceAction(val params: JsonObject) {
    /** How long to wait for a repeat before the action fires, in milliseconds ("delay"; none waits 0). */
    @JvmField
    val delay: Long = params["delay"]?.jsonPrimitive?.longOrNull ?: 0L

    companion object {
        fun serializer(): KSerializer<DebounceAction> = JsonActionSerializer("flex.feature.timed.action.DebounceAction", ::DebounceAction) { it.params }
    }
}
