/*
 * Polls the player position from a PlaybackSource and classifies it as known, unknown or
 * unchanged. It remembers the last value across calls. source must be set before use. isPlaying
 * rereads the session state each time it is referenced, so the when branches can see different
 * answers.
 */
package unnamed

class DeviceStatePoller {
    @JvmField
    var source: PlaybackSource? = null

    @JvmField
    var lastValue: Long? = null

    val isPlaying: Boolean
        get() = PlayerStates.isPlaying(source!!.session.state.value)

    suspend fun fetchValue(): Any {
        val deviceState = source!!
        val controller = deviceState.controller
        val position = controller.connection.player.fetchPosition()
        // While playing this is the fresh position, which may be null; otherwise it is the value
        // remembered from earlier.
        val newValue = if (isPlaying) position else lastValue

        val result: Any =
            when {
                isPlaying && position != null -> PositionKnown(position)

                isPlaying && position == null -> PositionUnknown

                // Without active playback, an idle player counts as unchanged; otherwise wait for it.
                !isPlaying && (
                    if (PlayerStates.activePlayer(deviceState.session.state.value)?.status != PlayerStatus.Idle) {
                        controller.connection.player.awaitIdle()
                    } else {
                        true
                    }
                    ) -> PositionUnchanged

                // Reached when not playing and the idle check did not hold. Example: lastValue
                // 5000 gives PositionKnown(5000), and a null lastValue falls to PositionUnchanged.
                isPlaying || newValue != null ->
                    if (!isPlaying && newValue != null) {
                        PositionKnown(newValue)
                    } else {
                        PositionUnknown
                    }

                else -> PositionUnchanged
            }

        // Updated on every call, but it changes only while playing; when not playing it keeps its
        // old value.
        lastValue = newValue
        return result
    }
}
