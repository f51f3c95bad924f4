// Replaces the flex feed framework (flex.*, not served): the action ReplaceSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ReplaceSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ReplaceSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.ReplaceSnippetsAction", ::ReplaceSnippetsAction) { it.params }
    }
}
