// Replaces the flex feed framework (flex.*, not served): the action MergeSectionAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class MergeSectionAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<MergeSectionAction> = JsonActionSerializer("flex.feature.sections.action.MergeSectionAction", ::MergeSectionAction) { it.params }
    }
}
