/*
 * Declares callbacks for media playback events: timeline, playback state, errors, loading, device
 * info, sizes, volume, audio attributes, repeat and shuffle modes, tracks, metadata and position
 * jumps. Every method has an empty default body. An implementer overrides only the events it cares
 * about, and the others do nothing when they are called.
 */
package unnamed;

import java.util.List;

public interface MediaEventListener {

    default void onCues(List cues) {

    }

    default void onCueGroupChanged(CueGroup cueGroup) {

    }

    default void onTimelineChanged(Timeline timeline, int reason) {

    }

    default void onPlaybackStateChanged(int state) {

    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    /**
     * onPlayerError and onPlayerErrorChanged both receive a PlaybackError, but they are separate
     * callbacks, and overriding one does not affect the other.
     */
    default void onPlayerError(PlaybackError error) {

    }

    default void onIsLoadingChanged(boolean isLoading) {

    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    default void onPlayerErrorChanged(PlaybackError error) {

    }

    default void onSurfaceSizeChanged(int width, int height) {

    }

    default void onVolumeChanged(float volume) {

    }

    /**
     * Device volume arrives as an int together with a mute flag, unlike the float value passed to
     * onVolumeChanged.
     */
    default void onDeviceVolumeChanged(int volume, boolean mute) {

    }

    default void onAudioAttributesChanged(yads.rq3 audioAttributes) {

    }

    default void onIsPlayingChanged(boolean isPlaying) {

    }

    default void onRepeatModeChanged(int repeatMode) {

    }

    default void onPlaybackSuppressionReasonChanged(int reason) {

    }

    /**
     * The reason code comes before the new play-when-ready flag in this signature.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {

    }

    default void onShuffleModeChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Gives the playback state and play-when-ready together in one call, apart from the separate
     * callbacks that report each of them.
     */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {

    }

    default void onVideoSizeChanged(VideoSize videoSize) {

    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    default void onTracksChanged(Tracks tracks) {

    }

    default void onMetadata(Metadata metadata) {

    }

    /**
     * Gives both the position before the jump and the position after it, plus a reason code.
     */
    default void onPositionDiscontinuity(PositionInfo oldPosition,
                                         PositionInfo newPosition,
                                         int reason) {

    }
}
