package unnamed;

/** The selection of one track (audio, video or subtitles) that a player hands to its listeners. */
public interface TrackSelection {
}
