// Replaces the flex feed framework (flex.*, not served): the action ListAction.
package flex.feature.list.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListAction> = JsonActionSerializer("flex.feature.list.action.ListAction", ::ListAction) { it.params }
    }
}
