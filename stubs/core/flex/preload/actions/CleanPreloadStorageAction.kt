// Replaces the flex feed framework (core.flex.*, not served): the action CleanPreloadStorageAction.
package core.flex.preload.actions

import flex.ObjectActionSerializer
import kotlinx.serialization.KSerializer

/** A server-driven action without parameters. */
object CleanPreloadStorageAction {
    fun serializer(): KSerializer<CleanPreloadStorageAction> = ObjectActionSerializer("core.flex.preload.actions.CleanPreloadStorageAction", this)
}
