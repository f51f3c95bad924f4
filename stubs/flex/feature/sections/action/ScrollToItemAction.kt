// Replaces the flex feed framework (flex.*, not served): the action ScrollToItemAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ScrollToItemAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ScrollToItemAction> = JsonActionSerializer("flex.feature.sections.action.ScrollToItemAction", ::ScrollToItemAction) { it.params }
    }
}
