// Replaces the flex feed framework (flex.*, not served): the action ReplaceSectionAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ReplaceSectionAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ReplaceSectionAction> = JsonActionSerializer("flex.feature.sections.action.ReplaceSectionAction", ::ReplaceSectionAction) { it.params }
    }
}
