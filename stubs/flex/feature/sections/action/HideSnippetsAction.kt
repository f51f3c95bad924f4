// Replaces the flex feed framework (flex.*, not served): the action HideSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class HideSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<HideSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.HideSnippetsAction", ::HideSnippetsAction) { it.params }
    }
}
