// Replaces the flex feed framework (flex.*, not served): the action HideAllSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class HideAllSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<HideAllSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.HideAllSnippetsAction", ::HideAllSnippetsAction) { it.params }
    }
}
