/*
 * Read-only view of player state: volume, duration, readiness, options, source, track and current
 * item.
 */
package unnamed;

public interface PlayerState2 {
    StateHolder15 getVolume();

    long getDuration();

    boolean isReady();

    PlaybackOptions getOptions();

    PlaybackSource getSource();

    PlaybackTrack getTrack();

    Labelled getCurrent();
}
