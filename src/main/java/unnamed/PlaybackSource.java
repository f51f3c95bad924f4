/*
 * Source of playback state, identity, name, enabled flag, duration and position in milliseconds,
 * plus request resolution.
 */
package unnamed;

public interface PlaybackSource {
    Object resolveValue(SourceRequest sourceValue);

    SourceCommand createCommand(SourceRequest command);

    PlaybackState getPlaybackState();

    SourceId getId();

    String getName();

    boolean isEnabled();

    long getDurationMs();

    long getPositionMs();
}
