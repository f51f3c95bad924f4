// Replaces the flex feed framework (flex.*, not served): the action ShowSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ShowSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ShowSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.ShowSnippetsAction", ::ShowSnippetsAction) { it.params }
    }
}
