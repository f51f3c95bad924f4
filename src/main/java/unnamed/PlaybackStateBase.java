package unnamed;

import ru.yandex.music.data.audio.Track;

/** The playback fields that every playback state reports: playing flag, timing, track and queue. */
public abstract class PlaybackStateBase {
    public abstract boolean isPlaying();

    public abstract long getPositionMs();

    public abstract long getDurationMs();

    public abstract Track getTrack();

    public abstract PlaybackQueue getQueue();
}
