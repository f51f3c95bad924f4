/*
 * Playback event listener whose six callbacks all default to doing nothing, so implementers
 * override only the events they need.
 */
package unnamed;

public interface PlaybackCallbacks {
    default void onStarted() {
    }

    default void onStopped() {
    }

    default void onError(TrackInfo3 error) {
    }

    default void onTimelineChanged(TimelineInfo data) {
    }

    default void onFinished() {
    }

    default void onStateChanged(boolean isPlaying) {
    }
}
