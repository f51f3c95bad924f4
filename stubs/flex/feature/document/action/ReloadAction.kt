// Replaces the flex feed framework (flex.*, not served): the action ReloadAction.
package flex.feature.document.action

import flex.ObjectActionSerializer
import kotlinx.serialization.KSerializer

/** A server-driven action without parameters. */
object ReloadAction {
    fun serializer(): KSerializer<ReloadAction> = ObjectActionSerializer("flex.feature.document.action.ReloadAction", this)
}
