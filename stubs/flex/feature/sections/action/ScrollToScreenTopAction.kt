// Replaces the flex feed framework (flex.*, not served): the action ScrollToScreenTopAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ScrollToScreenTopAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ScrollToScreenTopAction> = JsonActionSerializer("flex.feature.sections.action.ScrollToScreenTopAction", ::ScrollToScreenTopAction) { it.params }
    }
}
