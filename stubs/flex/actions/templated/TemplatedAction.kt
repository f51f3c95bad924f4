// Replaces the flex feed framework (flex.*, not served): the action TemplatedAction.
package flex.actions.templated

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class TemplatedAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<TemplatedAction> = JsonActionSerializer("flex.actions.templated.TemplatedAction", ::TemplatedAction) { it.params }
    }
}
