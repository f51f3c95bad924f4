// Replaces the flex feed framework (flex.*, not served): the action UpdateDocumentAction.
package flex.feature.document.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class UpdateDocumentAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<UpdateDocumentAction> = JsonActionSerializer("flex.feature.document.action.UpdateDocumentAction", ::UpdateDocumentAction) { it.params }
    }
}
