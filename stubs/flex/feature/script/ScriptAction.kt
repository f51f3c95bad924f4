// Replaces the flex feed framework (flex.*, not served): the action ScriptAction.
package flex.feature.script

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ScriptAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ScriptAction> = JsonActionSerializer("flex.feature.script.ScriptAction", ::ScriptAction) { it.params }
    }
}
