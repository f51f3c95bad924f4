/*
 * Immutable parameters for starting radio: seeds, a play flag, a source id, an optional initial
 * track and an optional action id.
 */
package unnamed

import com.yandex.music.sdk.mediadata.content.CompositeTrackId

data class RadioRequest(
    val waveSeeds: PendingSeeds,
    val play: Boolean,
    val fromId: String,
    val initialTrackId: CompositeTrackId?,
    val playbackActionId: String?
)
