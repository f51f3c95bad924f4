/*
 * Mutable playback snapshot: its public fields are set directly and read back through the
 * PlaybackStateBase getters. Options, source, entity and trackIndex have no getter here.
 */
package unnamed;

import ru.yandex.music.data.audio.Track;

public final class TrackPlaybackState extends PlaybackStateBase {
    public boolean playing;
    public long positionMs;
    public Track track;
    public PlaybackOptions options;
    public PlaybackSource source;
    public PlaybackQueue queue;
    public PlaybackEntity entity;
    public long durationMs;
    public int trackIndex;

    @Override
    public final boolean isPlaying() {
        return playing;
    }

    @Override
    public final long getPositionMs() {
        return positionMs;
    }

    @Override
    public final long getDurationMs() {
        return durationMs;
    }

    @Override
    public final Track getTrack() {
        return track;
    }

    @Override
    public final PlaybackQueue getQueue() {
        return queue;
    }
}
