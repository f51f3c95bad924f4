/*
 * Decides from player events whether a mode held in the shared state is enabled, and pushes that
 * decision into state.modeRef. The state field is lateinit, so it must be assigned before the
 * player delivers any callback. An item transition, or a position discontinuity with reason 1 or
 * 2, first pushes ClearTextHttpTraffic(2) and clears applied. onEvents then pushes a ModeUpdate.
 * That update is enabled only for DASH content outside an ad, and only when the live or VOD switch
 * for the current content allows it.
 */
package unnamed

class AdaptiveTrackListener : PlayerEventListener {

    lateinit var state: Wrapper

    override fun onEvents(player: PlayerHandle, event: PlayerEvents) {
        val state = this.state
        val flags = event.flagSet.flags
        var enabled = true
        // only event flags 1, 11 and 0 trigger a re-evaluation
        val itemTransition = flags.get(1)
        val discontinuity = event.flagSet.flags.get(11)
        val timelineChanged = event.flagSet.flags.get(0)
        if (!itemTransition && !discontinuity && !timelineChanged) {
            return
        }

        if (itemTransition) {
            state.modeRef.updateAndGet(ClearTextHttpTraffic(2.toByte()))
            state.applied = false
        }
        // An empty timeline gives null here, and the when below maps null to disabled.
        val audioBackArgs = if (player.currentTimeline().isEmpty()) {
            null
        } else {
            player.liveState()
        }
        val mediaItem = player.currentMediaItem()
        val localConfig = mediaItem?.localConfig
        val dash = localConfig != null &&
            (localConfig.mimeType == "application/dash+xml" || ContentTypes.inferFromUri(localConfig.uri) == 0)
        val playingAd = player.isPlayingAd()
        if (dash && !playingAd) {
            val allowed = when (audioBackArgs) {
                true -> state.enabledForLive
                false -> state.enabledForVod
                null -> false
            }
            if (!allowed) {
                enabled = false
            }
        } else {
            enabled = false
        }
        val modeRef = state.modeRef
        val update = ModeUpdate(0.toByte())
        update.enabled = enabled
        DebugChecks.verify()
        modeRef.updateAndGet(update)
    }

    override fun onPositionDiscontinuity(position1: PlaybackPosition, position2: PlaybackPosition, reason: Int) {
        if (reason != 1 && reason != 2) {
            return
        }
        val state = this.state
        state.modeRef.updateAndGet(ClearTextHttpTraffic(2.toByte()))
        state.applied = false
    }

}
