// Replaces the flex feed framework (flex.*, not served): the action ConditionalAction.
package flex.feature.conditional.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ConditionalAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ConditionalAction> = JsonActionSerializer("flex.feature.conditional.action.ConditionalAction", ::ConditionalAction) { it.params }
    }
}
