// Replaces the flex feed framework (flex.*, not served): the action ForwardAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ForwardAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ForwardAction> = JsonActionSerializer("flex.feature.navigation.action.ForwardAction", ::ForwardAction) { it.params }
    }
}
