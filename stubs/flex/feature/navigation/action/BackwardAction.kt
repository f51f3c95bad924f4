// Replaces the flex feed framework (flex.*, not served): the action BackwardAction.
package flex.feature.navigation.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class BackwardAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<BackwardAction> = JsonActionSerializer("flex.feature.navigation.action.BackwardAction", ::BackwardAction) { it.params }
    }
}
