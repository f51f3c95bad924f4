/*
 * Serializable pair of an optional session type and dialog id, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtraUrlParams(
    var aliceSessionType: AliceSessionType? = null,
    var dialogId: DialogId? = null,
)
