// Replaces the flex feed framework (flex.*, not served): the action ShowAllSnippetsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ShowAllSnippetsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ShowAllSnippetsAction> = JsonActionSerializer("flex.feature.sections.action.ShowAllSnippetsAction", ::ShowAllSnippetsAction) { it.params }
    }
}
