// Replaces the flex feed framework (flex.*, not served): the action RenewDocumentAction.
package flex.feature.document.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RenewDocumentAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RenewDocumentAction> = JsonActionSerializer("flex.feature.document.action.RenewDocumentAction", ::RenewDocumentAction) { it.params }
    }
}
