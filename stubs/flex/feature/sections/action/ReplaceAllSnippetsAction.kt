// Replaces the flex feed framework (flex.*, not served): the action ReplaceAllSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ReplaceAllSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ReplaceAllSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.ReplaceAllSnippetsAction", ::ReplaceAllSnippetsAction) { it.params }
    }
}
