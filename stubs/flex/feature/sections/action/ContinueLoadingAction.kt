// Replaces the flex feed framework (flex.*, not served): the action ContinueLoadingAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ContinueLoadingAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ContinueLoadingAction> = JsonActionSerializer("flex.feature.sections.action.ContinueLoadingAction", ::ContinueLoadingAction) { it.params }
    }
}
