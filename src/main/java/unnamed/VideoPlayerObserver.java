/*
 * Listener for video player events. Every callback has an empty default body, so an implementation
 * overrides only the events it needs and ignores the rest. The callbacks cover playback state
 * changes, position, duration and buffering updates, track, metadata and video changes, volume,
 * errors and custom events.
 */
package unnamed;

import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.player.PlaybackException;

public interface VideoPlayerObserver {

    default void onPlaybackStarted() {}

    default void onTracksChanged(TrackSelection group, TrackSelection quality, TrackSelection other) {}

    default void onPlaybackEnded() {}

    default void onDurationChanged(long newDuration) {}

    default void onVideoSizeChanged(int width, int height) {}

    default void onPrepared() {}

    default void onIdle() {}

    default void onPositionChanged(long position) {}

    default void onPlayerError(PlaybackException ex) {}

    default void onSeeking() {}

    default void onPlay() {}

    default void onPause() {}

    default void onStop() {}

    default void onMetadata(PlayerMetadata metadata) {}

    default void onResume() {}

    default void onBufferedPosition(long position) {}

    default void onDurationUpdate(long duration) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onFinished() {}

    default void onPlaybackParameters(PlaybackParams parameters) {}

    default void onVideoChanged(VideoData video) {}

    default void onSkipped() {}

    /**
     * Delivers the position together with the duration in one call, unlike onPositionChanged and
     * onDurationChanged, which each carry one value.
     */
    default void onProgress(long position, long duration) {}

    default void onCustomEvent(Object event) {}

    default void onSubtitlesChanged() {}

    default void onVideoLoaded(VideoData video) {}

    default void onVolumeChanged(boolean isMuted, float volume) {}

    default void onRepeat() {}

}
