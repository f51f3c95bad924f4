// Replaces the flex feed framework (flex.*, not served): the action CopyTextAction.
package flex.feature.copy.text.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class CopyTextAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<CopyTextAction> = JsonActionSerializer("flex.feature.copy.text.action.CopyTextAction", ::CopyTextAction) { it.params }
    }
}
