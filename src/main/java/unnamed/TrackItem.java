package unnamed;

import ru.yandex.music.data.audio.Track;

/**
 * Holds a track, its source and an int position, with no validation.
 */
public final class TrackItem {
    public Track track;
    public TrackSource trackSource;
    public int position;
}
