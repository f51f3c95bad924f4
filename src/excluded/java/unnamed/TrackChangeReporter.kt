/*
 * Turns each track-selection callback into audio, video and subtitle snapshots and compares them
 * with the snapshots kept from the previous callback. Changes are reported through the player's
 * change handlers. Each report is either launched on the player's scope or wrapped in
 * track(false), depending on coroutineEnabled. The stored snapshots are replaced at the end of
 * every callback, so player must be assigned before the first one.
 */
package unnamed

import kotlinx.coroutines.launch
import ru.yandex.video.m3.player.impl.tracking.event.AudioTrackData
import ru.yandex.video.m3.player.impl.tracking.event.SubtitleTrackData
import ru.yandex.video.m3.player.impl.tracking.event.VideoTrackData
import ru.yandex.video.m3.player.tracks.TrackVariant

internal class TrackChangeReporter : TracksListener {
    /**
     * Snapshots from the previous callback. Each is null before the first callback, or when that
     * callback had no selected variant or format for the track.
     */
    var videoTrack: VideoTrackData? = null
    var audioTrack: AudioTrackData? = null
    var subtitleTrack: SubtitleTrackData? = null

    /**
     * Must be set before onTracksChanged runs, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerContext

    /**
     * Called when the selected tracks have changed; reports changed audio, video and subtitle
     * tracks to the player.
     *
     * @param audio     The audio track selection.
     * @param subtitle  The subtitle track selection.
     * @param video     The video track selection.
     */
    override fun onTracksChanged(
        audio: TrackSelection,
        subtitle: TrackSelection,
        video: TrackSelection
    ) {
        val scope = player.scope
        val coroutineEnabled = player.coroutineEnabled

        // The snapshot is null when nothing is selected or the selected format is null. A null new
        // audio or video snapshot is never reported, only stored.
        val newAudioTrack: AudioTrackData? = audio.selectedVariant()?.let { variant ->
            val format = audio.selectedFormat() as TrackFormat? ?: return@let null
            AudioTrackData(format.capturedFirst, variant.title, format.bitrate, format.language)
        }

        val newVideoTrack: VideoTrackData? = video.selectedVariant()?.let { variant ->
            val format = video.selectedFormat() as TrackFormat? ?: return@let null
            VideoTrackData(
                format.capturedFirst,
                variant is TrackVariant.Adaptive,
                variant.title,
                format.bitrate,
                format.width,
                format.height
            )
        }

        val newSubtitleTrack: SubtitleTrackData? = subtitle.selectedVariant()?.let { variant ->
            val format = subtitle.selectedFormat() as TrackFormat? ?: return@let null
            SubtitleTrackData(format.capturedFirst, variant.title, format.language)
        }

        with(player) {
            if (newAudioTrack != null && newAudioTrack != audioTrack) {
                // The first audio track is not reported, because a report needs a previous
                // snapshot to pass as prev.
                audioTrack?.let { prev ->
                    val settings = currentSettings()
                    val playbackState = currentPlaybackState()
                    if (coroutineEnabled) {
                        scope.launch {
                            onAudioTrackChange(playbackState, prev, newAudioTrack, settings)
                        }
                    } else {
                        track(false) {
                            onAudioTrackChange(playbackState, prev, newAudioTrack, settings)
                        }
                    }
                }
            }

            if (newVideoTrack != null && newVideoTrack != videoTrack) {
                videoTrack?.let { prev ->
                    if (!newVideoTrack.auto || !prev.auto) {
                        val settings = currentSettings()
                        val playbackState = currentPlaybackState()
                        if (coroutineEnabled) {
                            scope.launch {
                                onVideoTrackChange(playbackState, prev, newVideoTrack, settings)
                            }
                        } else {
                            track(false) {
                                onVideoTrackChange(playbackState, prev, newVideoTrack, settings)
                            }
                        }
                    }
                }
            }

            // Unlike audio and video, subtitle changes to or from null are reported. This happens
            // only once an earlier callback has stored a video snapshot.
            if (newSubtitleTrack != subtitleTrack && videoTrack != null) {
                val prev = subtitleTrack
                // Read here, before launching, so a launched report carries the settings and
                // playback state from this callback.
                val settings = currentSettings()
                val playbackState = currentPlaybackState()
                if (coroutineEnabled) {
                    scope.launch {
                        onSubtitleTrackChanged(playbackState, prev, newSubtitleTrack, settings)
                    }
                } else {
                    track(false) {
                        onSubtitleTrackChanged(playbackState, prev, newSubtitleTrack, settings)
                    }
                }
            }
        }

        // Stored after all comparisons, including nulls, so the next callback compares against
        // this one's snapshots.
        audioTrack = newAudioTrack
        videoTrack = newVideoTrack
        subtitleTrack = newSubtitleTrack
    }
}
